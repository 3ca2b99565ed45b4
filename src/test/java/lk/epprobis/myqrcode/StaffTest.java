/*
 * Robolectric tests that launch Staff with an "abc" extra holding a JSON array of one record plus
 * an empty object, then read the record's TextViews back by position. One test checks that every
 * field is shown in KEYS order; the other checks that a record lacking later keys leaves those
 * views blank and raises the bad_record toast.
 */
package lk.epprobis.myqrcode;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaffTest {

    /**
     * Order matters: index i is both the child position checked in the layout and the suffix of
     * its value "v" + i.
     */
    static final String[] KEYS = {"institution", "nic", "ename", "designation", "salarycode",
            "serviceab", "service", "class", "dob", "houseno", "villagestreet", "city", "tel",
            "appdate", "dpc", "dpi", "wnop", "inday", "inmon", "dsex", "dethenic", "dstaemp"};

    /** Starts Staff with a record whose first {@code keys} fields are set, then an empty one. */
    static Staff start(int keys) throws Exception {
        JSONObject record = new JSONObject();
        for (int i = 0; i < keys; i++) record.put(KEYS[i], "v" + i);
        String abc = new JSONArray().put(record).put(new JSONObject()).toString();
        return Robolectric.buildActivity(Staff.class,
                new Intent().putExtra("abc", abc)).setup().get();
    }

    /** The i-th TextView of stafflay, which lists them in the order of KEYS. */
    static String text(Staff staff, int i) {
        // Takes the parent of tvins as the whole field list, so child 0 is expected to be tvins
        // itself.
        ViewGroup layout = (ViewGroup) staff.findViewById(R.id.tvins).getParent();
        return ((TextView) layout.getChildAt(i)).getText().toString();
    }

    @Test
    public void showsEveryFieldOfTheFirstRecord() throws Exception {
        Staff staff = start(KEYS.length);
        // Passing the key as the assertion message names the field that differs.
        for (int i = 0; i < KEYS.length; i++) assertEquals(KEYS[i], "v" + i, text(staff, i));
    }

    @Test
    public void missingKeyStopsFillingAtThatField() throws Exception {
        // Nine keys sets indexes 0 to 8, so "houseno" at index 9 is the first missing field.
        Staff staff = start(9);
        for (int i = 0; i < 9; i++) assertEquals("v" + i, text(staff, i));
        // Every view from the first missing key onward is expected to stay empty, even the ones
        // whose own keys come later.
        for (int i = 9; i < KEYS.length; i++) assertEquals("", text(staff, i));
        // ShadowToast gives the text of the most recent toast shown during setup.
        assertEquals(staff.getString(R.string.bad_record), ShadowToast.getTextOfLatestToast());
    }
}
