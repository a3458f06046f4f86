/*
 * Reads six tip titles and six tip texts from string resources, plus six drawable ids, into static
 * fields once when the application is created, so any code in the process can read them without a
 * Context. Until onCreate has run, the strings are null and the ids are 0.
 */
package com.cyvilia.reinet;

import android.app.Application;

public class MyApplication extends Application {

    public static String Texttitle1;
    public static String Texttitle2;
    public static String Texttitle3;
    public static String Texttitle4;
    public static String Texttitle5;
    public static String Texttitle6;
    public static String Texttips1;
    public static String Texttips2;
    public static String Texttips3;
    public static String Texttips4;
    public static String Texttips5;
    public static String Texttips6;
    public static int image1;
    public static int image2;
    public static int image3;
    public static int image4;
    public static int image5;
    public static int image6;

    @Override
    public void onCreate() {
        super.onCreate();
        // Entries are grouped by number, so title n, tip n and image n belong together; the
        // numbers match the 1 to 6 that the tip list sends as numbtip.
        Texttitle1 = getString(R.string.title1);
        Texttips1 = getString(R.string.tip1);
        image1 = R.drawable.image1;
        Texttitle2 = getString(R.string.title2);
        Texttips2 = getString(R.string.tip2);
        image2 = R.drawable.image2;
        Texttitle3 = getString(R.string.title3);
        Texttips3 = getString(R.string.tip3);
        image3 = R.drawable.image3;
        Texttitle4 = getString(R.string.title4);
        Texttips4 = getString(R.string.tip4);
        image4 = R.drawable.image4;
        Texttitle5 = getString(R.string.title5);
        Texttips5 = getString(R.string.tip5);
        image5 = R.drawable.image5;
        Texttitle6 = getString(R.string.title6);
        Texttips6 = getString(R.string.tip6);
        image6 = R.drawable.image6;
    }
}
