/*
 * Checks under Robolectric that the resource ids fixed as constants in ResourceIds2 and IdRes name
 * the same entries as the generated R class, and that those entries actually load from the app's
 * resources.
 */
package com.zenbelio.guitartunerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.IdRes;
import unnamed.ResourceIds2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void pinnedNumbersInTheCodeResolveToTheAppsResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("bass_4_image", res.getResourceEntryName(ResourceIds2.bass_4_image));
        // Comparing the constant with R fails as soon as the build assigns the drawable a
        // different id than the pinned number.
        assertEquals(R.drawable.bass_4_image, ResourceIds2.bass_4_image);
        assertNotNull(res.getDrawable(ResourceIds2.bass_4_image, null));
        assertEquals("icon", res.getResourceEntryName(IdRes.icon));
        assertEquals("Guitar Tuner", res.getString(R.string.app_name));
    }
}
