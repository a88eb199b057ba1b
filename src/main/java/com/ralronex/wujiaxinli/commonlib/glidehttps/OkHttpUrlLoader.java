/*
 * Plugs a GlideUrl-to-InputStream loader into Glide. Factory.build gives Glide a new
 * OkHttpUrlLoader, and buildLoadData pairs each url with an OkHttpStreamFetcher that performs the
 * fetch. The url serves as the cache key, and the width, height and options that Glide passes are
 * ignored.
 */
package com.ralronex.wujiaxinli.commonlib.glidehttps;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class OkHttpUrlLoader
        implements ModelLoader<GlideUrl, InputStream> {
    
    public static class Factory
            implements ModelLoaderFactory<GlideUrl, InputStream> {
        
        @Override
        public final ModelLoader<GlideUrl, InputStream> build(
                MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader();
        }

        /**
         * The factory holds no resources, so there is nothing to release.
         */
        @Override
        public void teardown() {
        }
        
        public Factory() {
        }
        
    }
    
    @Override
    public final ModelLoader.LoadData buildLoadData(Object o, int i, int i1, Options options) {
        GlideUrl url = (GlideUrl) o;
        return new ModelLoader.LoadData<>(url, new OkHttpStreamFetcher(url));
    }
    
    @Override
    public final boolean handles(Object o) {
        GlideUrl url = (GlideUrl) o;
        // Accepts every model without inspecting it.
        return true;
    }
}
