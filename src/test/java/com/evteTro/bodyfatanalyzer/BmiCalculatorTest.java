/*
 * Each test drives BmiCalculator through the Start helpers under Robolectric: Start.ok types
 * height and weight, clicks OK and returns the dialog title and message joined by a newline, or
 * null when no dialog opened. The tests cover the unit toggle, metric and imperial results,
 * rejected input and the BMI band boundaries.
 */
package com.evteTro.bodyfatanalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BmiCalculatorTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts from a freshly
     * set up activity on the metric screen.
     */
    private final BmiCalculator app = Start.start();

    private String text(int id) {
        return ((TextView) app.findViewById(id)).getText().toString();
    }

    private void assertLabels(String height, String weight) {
        assertEquals(height, text(R.id.label_height));
        assertEquals(weight, text(R.id.label_weight));
    }

    @Test
    public void startShowsMetricScreen() {
        assertLabels("Height (cm)", "Weight (kg)");
        assertTrue(app.findViewById(R.id.edittext_height) instanceof EditText);
        assertTrue(app.findViewById(R.id.edittext_weight) instanceof EditText);
        assertEquals("OK", text(R.id.button_ok));
        assertTrue(app.findViewById(R.id.button_unit_change).isShown());
    }

    @Test
    public void metricResult() {
        // 65 / 1.70² = 65 / 2.89 = 22.49; the targets are 22 × 2.89 = 63.58 kg and 19 × 2.89 =
        // 54.91 kg.
        assertEquals("BMI\n22.49\nNormal\n\nTargets for adults\n"
                + "Standard weight (BMI 22): 63.58 kg\nDiet weight (BMI 19): 54.91 kg\n\n"
                + "~18.5 Underweight\n18.5~25 Normal\n25~30 Overweight\n30~35 Obese I\n35~40 Obese II\n40~ Obese III\n",
                Start.ok(app, "170", "65"));
    }

    @Test
    public void unitButtonToggles() {
        app.findViewById(R.id.button_unit_change).performClick();
        assertLabels("Height (in)", "Weight (lb)");
        app.findViewById(R.id.button_unit_change).performClick();
        assertLabels("Height (cm)", "Weight (kg)");
        // After two clicks the screen is metric again, so 170 and 65 give the same 63.58 kg target
        // as metricResult.
        assertTrue(Start.ok(app, "170", "65").contains(": 63.58 kg\n"));
    }

    @Test
    public void imperialResult() {
        app.findViewById(R.id.button_unit_change).performClick();
        // 67 in and 143.3 lb are close to 170 cm and 65 kg, so the BMI lands near the metric case.
        String result = Start.ok(app, "67", "143.3");
        assertTrue(result.startsWith("BMI\n22.44\nNormal\n"));
        assertTrue(result.contains(": 140.46 lb\nDiet weight (BMI 19): 121.32 lb\n"));
    }

    @Test
    public void emptyOrInvalidFieldOpensNoDialog() {
        assertNull(Start.ok(app, "", "65"));
        assertNull(Start.ok(app, "170", ""));
        // A zero height and a lone decimal point are refused like empty fields.
        assertNull(Start.ok(app, "0", "65"));
        assertNull(Start.ok(app, ".", "65"));
    }

    @Test
    public void roundedBmiLowerBoundsBelongToHigherBand() {
        // 99.984 / 4 = 24.996, which shows as 25.0 and is Overweight, so the band follows the
        // rounded value. 90 / 2.25 = 40.0 gives Obese III, and 58 / 3.24 = 17.90 gives
        // Underweight.
        assertTrue(Start.ok(app, "200", "99.984").startsWith("BMI\n25.0\nOverweight\n"));
        assertTrue(Start.ok(app, "150", "90").startsWith("BMI\n40.0\nObese III\n"));
        assertTrue(Start.ok(app, "180", "58").startsWith("BMI\n17.9\nUnderweight\n"));
    }

    @Test
    public void startLoadsAdIntoBanner() {
        // The stub's loadAd adds exactly one placeholder child, so a count of one shows that
        // loadAd ran.
        assertEquals(1, ((ViewGroup) app.findViewById(R.id.adView)).getChildCount());
    }
}
