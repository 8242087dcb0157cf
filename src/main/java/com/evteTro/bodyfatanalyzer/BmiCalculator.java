/*
 * An Android screen that computes body mass index from a height and weight typed in either
 * centimetres and kilograms or inches and pounds, then shows the result in a dialog. It also shows
 * the weights for BMI 22 and BMI 19 at that height, and the band the BMI falls in. A unit button
 * swaps the field labels and the `unit` suffix. The OK handler works out which units are active by
 * reading the height label's text. It also loads a banner ad at startup.
 */
package com.evteTro.bodyfatanalyzer;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.math.BigDecimal;

public class BmiCalculator extends AppCompatActivity {

    private EditText txtHeight, txtWeight;
    private TextView labelHeight, labelWeight;
    /**
     * Toggled only by the unit button; the BMI calculation ignores it and compares the height
     * label text instead.
     */
    private boolean isCMandKG = true;
    /**
     * Inputs in inches and pounds are divided by these factors to get centimetres and kilograms,
     * and the kilogram results are multiplied by KG2POUND to get pounds.
     */
    private static final double CM2INCH = 0.3937;
    private static final double KG2POUND = 2.2046;
    private AlertDialog.Builder dlg;
    /**
     * Suffix printed after both weights in the dialog, switched together with the labels.
     */
    private String unit = "kg";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_admob);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        txtHeight = findViewById(R.id.edittext_height);
        txtWeight = findViewById(R.id.edittext_weight);
        labelHeight = findViewById(R.id.label_height);
        labelWeight = findViewById(R.id.label_weight);

        labelHeight.setText(getString(R.string.label_height));
        labelWeight.setText(getString(R.string.label_weight));

        Button button_ok = findViewById(R.id.button_ok);
        Button button_unit_change = findViewById(R.id.button_unit_change);

        button_ok.setOnClickListener(new Button.OnClickListener(){
            public void onClick(View v) {
                String height = txtHeight.getText().toString();
                String weight = txtWeight.getText().toString();
                double bmi, std_weight, diet_weight;
                String status = "";
                // Either field empty means no dialog at all.
                if (height.equals("") || weight.equals(""))
                    return;
                else{
                    double calcmeter, weightKG;
                    // Text that is not a number also ends the click silently.
                    try {
                        calcmeter = Double.valueOf(height);
                        weightKG = Double.valueOf(weight);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Guards only height, which would otherwise divide by zero; a weight of 0
                    // gives BMI 0 and the first band.
                    if (calcmeter == 0)
                        return;
                    // An inch value divided by 0.3937 becomes centimetres, e.g. 67 in gives about
                    // 170.18 cm, so the rest of the math always runs in metric.
                    if (labelHeight.getText().equals(getString(R.string.label_height2))){
                        calcmeter /= CM2INCH;
                        weightKG /= KG2POUND;
                    }
                    calcmeter /= 100; //m
                    // Example: 170 cm and 65 kg give 1.7 m, 1.7² = 2.89, 65 / 2.89 ≈ 22.491,
                    // rounded half-up to 22.49.
                    bmi = weightKG / (calcmeter * calcmeter);
                    bmi = new BigDecimal(bmi).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // The weight at BMI 22 for this height, e.g. 22 × 2.89 = 63.58; the next lines
                    // do the same at BMI 19, giving 54.91.
                    std_weight = 22 * (calcmeter * calcmeter);
                    std_weight = new BigDecimal(std_weight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    diet_weight = 19 * (calcmeter * calcmeter);
                    diet_weight = new BigDecimal(diet_weight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // Both weights are rounded in kilograms first, then converted to pounds and
                    // rounded again so they match the "lb" suffix.
                    if (labelHeight.getText().equals(getString(R.string.label_height2))){
                        std_weight *= KG2POUND;
                        std_weight = new BigDecimal(std_weight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        diet_weight *= KG2POUND;
                        diet_weight = new BigDecimal(diet_weight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    }
                    // Each lower bound belongs to the higher band, so exactly 25.00 counts as the
                    // first overweight label, not normal.
                    if (bmi < 18.5)
                        status = getText(R.string.label_thin).toString();
                    else if (bmi >= 18.5 && bmi < 25)
                        status = getText(R.string.label_normal).toString();
                    else if (bmi >= 25 && bmi < 30)
                        status = getText(R.string.label_fat1).toString();
                    else if (bmi >= 30 && bmi < 35)
                        status = getText(R.string.label_fat2).toString();
                    else if (bmi >= 35 && bmi < 40)
                        status = getText(R.string.label_fat3).toString();
                    else if (bmi >= 40)
                        status = getText(R.string.label_fat4).toString();
                }
                // A new builder each click, so each dialog shows only the latest result.
                dlg = new AlertDialog.Builder(v.getContext());
                dlg.setTitle(R.string.label_result); // 제목
                // The message holds the rounded BMI, its band, both reference weights with the
                // active unit, then a fixed legend of all six ranges.
                dlg.setMessage("" + bmi + "\n" + status + "\n" + "\n" +
                        getString(R.string.label_age) + "\n" +
                        getString(R.string.msg_standard_weight) + " " + std_weight + " " + unit + "\n" +
                        getString(R.string.msg_diet_weight) + " " + diet_weight + " " + unit + "\n\n" +
                        "~18.5 " + getString(R.string.label_thin) + "\n" +
                        "18.5~25 " + getString(R.string.label_normal) + "\n" +
                        "25~30 " + getString(R.string.label_fat1) + "\n" +
                        "30~35 " + getString(R.string.label_fat2) + "\n" +
                        "35~40 " + getString(R.string.label_fat3) + "\n" +
                        "40~ " + getString(R.string.label_fat4) + "\n"
                );
                dlg.setPositiveButton(R.string.button_ok, null);
                dlg.show();
            }
        });
        button_unit_change.setOnClickListener(new Button.OnClickListener(){
            public void onClick(View v) {
                // Each press flips between the metric and imperial label pair and sets `unit` to
                // match.
                if (!isCMandKG) {
                    labelHeight.setText(getString(R.string.label_height));
                    labelWeight.setText(getString(R.string.label_weight));
                    isCMandKG = true;
                    unit = "kg";
                } else {
                    labelHeight.setText(getString(R.string.label_height2));
                    labelWeight.setText(getString(R.string.label_weight2));
                    isCMandKG = false;
                    unit = "lb";
                }
            }
        });
    }
}
