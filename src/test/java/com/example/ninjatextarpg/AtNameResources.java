package com.example.ninjatextarpg;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part: Android's resource-name parser takes a name written as "@drawable/x" (it skips
 * the '@'), as the game's JutsuListAdapter uses it; Robolectric's port of that parser doesn't, so
 * this skips it before the lookup. Registered for every test in robolectric.properties.
 */
@Implements(Resources.class)
public class AtNameResources extends ShadowResources {

    @RealObject
    private Resources resources;

    @Implementation
    protected int getIdentifier(String name, String defType, String defPackage) {
        return Shadow.directlyOn(resources, Resources.class, "getIdentifier",
                ClassParameter.from(String.class, name.startsWith("@") ? name.substring(1) : name),
                ClassParameter.from(String.class, defType), ClassParameter.from(String.class, defPackage));
    }
}
