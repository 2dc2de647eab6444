/*
 * Declares an empty class whose only content is the BindingBuildInfo marker annotation, with no
 * state or behaviour.
 */
package com.quaribex.hotlook;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
