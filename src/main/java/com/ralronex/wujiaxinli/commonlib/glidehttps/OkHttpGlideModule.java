/*
 * Registers an AppGlideModule under @GlideModule so that Glide's generated setup picks it up; it
 * overrides nothing, so defaults apply.
 */
package com.ralronex.wujiaxinli.commonlib.glidehttps;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class OkHttpGlideModule extends AppGlideModule {
}
