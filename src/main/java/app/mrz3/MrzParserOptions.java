package app.mrz3;

import android.content.Context;

/**
 * Options of an MRZ parser: the context its OCR models are read from.
 */
public final class MrzParserOptions {
    private final Context context;

    private MrzParserOptions(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public MrzParserOptions build() {
            return new MrzParserOptions(context);
        }
    }
}
