/*
 * Checks under Robolectric that generated resource ids resolve to the expected names, that the
 * manifest's application entry carries the expected label, icon, banner, theme and metadata, and
 * that the AdsAttrs styleable reads a built attribute set; all tests share one application
 * context.
 */
package com.obneza.firewater;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Each public id field must resolve to package:type/name; style fields spell dots as
        // underscores, so "Theme_" is mapped back to "Theme." before comparing.
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (Field field : type.getFields()) {
                assertEquals("com.obneza.firewater:" + type.getSimpleName() + "/" + field.getName().replace("Theme_", "Theme."),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void applicationInfoCarriesTheManifest() throws Exception {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // Bundle.getInt returns 0 for a missing key, so this passes only when the manifest
        // declares the value 1.
        assertEquals(1, info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void adsAttrsReadsAnAdAttribute() {
        // Builds an attribute set holding adUnitId "unit" and reads it back through the AdsAttrs
        // index.
        assertEquals("unit", context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adUnitId));
    }
}
