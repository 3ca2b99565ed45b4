/*
 * Shows one staff record: onCreate binds 22 TextViews from the stafflay layout, then hands the
 * JSON text from the launching intent to getdata, which copies 22 string values from the first
 * element of a JSON array into those views. getdata must run only after the views are bound, which
 * onCreate ensures by calling it last. A missing key or malformed text stops the copying with a
 * JSONException, and fields set before the failure keep their new text.
 */
package lk.epprobis.myqrcode;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Staff extends AppCompatActivity {

    TextView cvins;
    TextView cvnc;
    TextView cvena;
    TextView cvdes;
    TextView cvsal;
    TextView cvserab;
    TextView cvser;
    TextView cvcla;
    TextView cvdob;
    TextView cvhou;
    TextView cvvill;
    TextView cvcit;
    TextView cvtel;
    TextView cvapp;
    TextView cvdpc;
    TextView cvdpi;
    TextView cvwno;
    TextView cvind;
    TextView cvinm;
    TextView cvsex;
    TextView cveth;
    TextView cvsta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stafflay);
        cvins = (TextView) findViewById(R.id.tvins);
        cvnc = (TextView) findViewById(R.id.tvnc);
        cvena = (TextView)findViewById(R.id.tvena);
        cvdes = (TextView)findViewById(R.id.tvdes);
        cvsal = (TextView)findViewById(R.id.tvsal);
        cvserab = (TextView)findViewById(R.id.tvserab);
        cvser = (TextView)findViewById(R.id.tvser);
        cvcla = (TextView)findViewById(R.id.tvcla);
        cvdob = (TextView)findViewById(R.id.tvdob);
        cvhou = (TextView)findViewById(R.id.tvhou);
        cvvill = (TextView)findViewById(R.id.tvvill);
        cvcit = (TextView)findViewById(R.id.tvcit);
        cvtel = (TextView)findViewById(R.id.tvtel);
        cvapp = (TextView) findViewById(R.id.tvapp);
        cvdpc = (TextView)findViewById(R.id.tvdpc);
        cvdpi = (TextView)findViewById(R.id.tvdpi);
        cvwno = (TextView)findViewById(R.id.tvwno);
        cvind = (TextView)findViewById(R.id.tvind);
        cvinm = (TextView)findViewById(R.id.tvinm);
        cvsex = (TextView)findViewById(R.id.tvsex);
        cveth = (TextView)findViewById(R.id.tveth);
        cvsta = (TextView)findViewById(R.id.tvsta);
        // The record arrives as JSON text under the extra key "abc", with null as the default when
        // that key is absent; the intent must carry extras for getExtras() to return a bundle
        // here.
        String data = getIntent().getExtras().getString("abc",null);
        getdata(data);

    }
    /**
     * Expects text whose top level is an array and reads only index 0, so further elements are
     * ignored, and an empty array throws JSONException from getJSONObject(0), which the catch
     * below handles.
     */
    public void getdata(String json){
        try {
            // For example, the text [{"institution":"A","nic":"B",...}] yields an object whose
            // "institution" value becomes the text of cvins.
            JSONObject object = new JSONArray(json).getJSONObject(0);

            // getString coerces non-string values such as numbers to their text form, and throws
            // JSONException for a missing key, which skips every later field.
            String ins = object.getString("institution");
            cvins.setText(ins);
            String nic = object.getString("nic");
            cvnc.setText(nic);
            String ena=object.getString("ename");
            cvena.setText(ena);
            String des = object.getString("designation");
            cvdes.setText(des);
            String sal=object.getString("salarycode");
            cvsal.setText(sal);
            String serab = object.getString("serviceab");
            cvserab.setText(serab);
            String ser=object.getString("service");
            cvser.setText(ser);
            String cla = object.getString("class");
            cvcla.setText(cla);
            String dob=object.getString("dob");
            cvdob.setText(dob);
            String hou = object.getString("houseno");
            cvhou.setText(hou);
            String vill=object.getString("villagestreet");
            cvvill.setText(vill);
            String cit = object.getString("city");
            cvcit.setText(cit);
            String tel=object.getString("tel");
            cvtel.setText(tel);
            String app = object.getString("appdate");
            cvapp.setText(app);
            String dpc=object.getString("dpc");
            cvdpc.setText(dpc);
            String dpi = object.getString("dpi");
            cvdpi.setText(dpi);
            String wno=object.getString("wnop");
            cvwno.setText(wno);
            String ind = object.getString("inday");
            cvind.setText(ind);
            String inm=object.getString("inmon");
            cvinm.setText(inm);
            String sex=object.getString("dsex");
            cvsex.setText(sex);
            String eth = object.getString("dethenic");
            cveth.setText(eth);
            // The "dstaemp" value goes into cvsta, the last bound view, even though its local is
            // named ste.
            String ste = object.getString("dstaemp");
            cvsta.setText(ste);




        } catch (JSONException e) {
            // A parse failure is logged and shown to the user; the activity stays open.
            e.printStackTrace();
            // Runs on the UI thread because getdata is called from onCreate, so the toast can be
            // shown directly.
            Toast.makeText(this, R.string.bad_record, Toast.LENGTH_LONG).show();
        }
    }
}
