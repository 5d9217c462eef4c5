package com.socdm.d.adgeneration;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for ADG's banner, whose servers can't be reached here: a plain view that ignores its
 * settings; nothing here asks it for an ad.
 */
public class ADG extends View {
    public enum AdFrameSize {
        SP
    }

    public ADG(Context context) {
        super(context);
    }

    public void setLocationId(String locationId) {
    }

    public void setAdFrameSize(AdFrameSize size) {
    }

    public void setAdListener(ADGListener listener) {
    }
}
