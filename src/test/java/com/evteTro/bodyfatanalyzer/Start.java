package com.evteTro.bodyfatanalyzer;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts BmiCalculator in Robolectric as a user would: types -Dheight and -Dweight, taps the unit
 * button first with -Dimperial=true, taps OK and prints the dialog, or that none opened.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static BmiCalculator start() {
        return Robolectric.buildActivity(BmiCalculator.class).setup().get();
    }

    static String ok(BmiCalculator app, String height, String weight) {
        ((EditText) app.findViewById(R.id.edittext_height)).setText(height);
        ((EditText) app.findViewById(R.id.edittext_weight)).setText(weight);
        app.findViewById(R.id.button_ok).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage();
    }

    @Test
    public void run() {
        BmiCalculator app = start();
        if (Boolean.getBoolean("imperial"))
            app.findViewById(R.id.button_unit_change).performClick();
        String result = ok(app, System.getProperty("height", ""), System.getProperty("weight", ""));
        System.out.println(result == null ? "No dialog opened." : result);
    }
}
