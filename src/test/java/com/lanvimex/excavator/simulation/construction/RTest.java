/*
 * Checks under Robolectric that the generated resource ids resolve back to their own names, that
 * the manifest's label, icon and banner point at the expected resources, and that the AdsAttrs
 * styleable reads attributes from a built attribute set.
 */
package com.lanvimex.excavator.simulation.construction;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (var type : R.class.getClasses()) {
            // Styleable fields hold int arrays and index constants rather than resource ids, so
            // reading them as ids would fail.
            if (type == R.styleable.class) continue;
            for (var field : type.getFields()) {
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
            }
        }
    }

    @Test
    public void launcherIdentity() {
        var info = context.getApplicationInfo();
        assertEquals("Program", context.getString(info.labelRes));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
    }

    @Test
    public void adsAttrsReadFromLayout() {
        var attrs = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("unit", attrs.getString(R.styleable.AdsAttrs_adUnitId));
        // adSize was never added to the attribute set, so it reads back as null.
        assertEquals(null, attrs.getString(R.styleable.AdsAttrs_adSize));
    }
}
