/*
 * A Kotlin no-argument function whose behaviour is picked by kind: kind 0 returns the preferences
 * DataStore file for fileName in the given context, and any other kind passes the context and
 * fileName to handleText and returns Unit.
 */
package com.ralronex.common.utils;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import com.briroza.compose.core.utils.SystemUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DataStoreProvider implements Function0 {
    public final int kind;
    public final Context context;
    public final String fileName;

    public DataStoreProvider(Context context, String fileName, int kind) {
        this.kind = kind;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, this.fileName);
            default:
                SystemUtilsKt.handleText(this.context, this.fileName);
                return Unit.INSTANCE;
        }
    }
}
