/*
 * Shows the tips list with a banner ad and six buttons; each button starts DataDesc with the int
 * extra numbtip set to its 1-based position in tipButtons.
 */
package com.cyvilia.reinet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvilia.reinet.tapdaq.Banner_Ads;

public class lestips extends AppCompatActivity {

    /**
     * The order of these ids sets the tip number: index 0 sends 1, index 5 sends 6.
     */
    private final int[] tipButtons = {R.id.btn_tip1, R.id.btn_tip2, R.id.btn_tip3, R.id.btn_tip4, R.id.btn_tip5, R.id.btn_tip6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lestips);
        Banner_Ads.showBanner1(lestips.this);

        for (int i = 0; i < tipButtons.length; i++) {
            // A final copy per pass lets each listener keep its own value; btn_tip3 at index 2
            // sends 3.
            final int numbtip = i + 1;
            findViewById(tipButtons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(lestips.this, DataDesc.class);
                    intent.putExtra("numbtip", numbtip);
                    startActivity(intent);
                }
            });
        }
    }
}
