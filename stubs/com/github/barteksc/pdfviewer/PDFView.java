// Stand-in for the PDF renderer: there is none here. Loading opens and reads the asset from the app's
// assets; a missing asset or one that is not a PDF is logged as a load error, as on a phone. Once
// loaded, the view draws a plain white page; the swipe, double-tap and first-page settings change
// nothing on it.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private boolean recycled = true;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** True until a document has loaded. */
    public boolean isRecycled() {
        return recycled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!recycled) {
            canvas.drawColor(Color.WHITE);
        }
    }

    public class Configurator {
        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * These settings are ignored here; the real Configurator applies them.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            return this;
        }

        /**
         * This loads synchronously; the real view decodes in the background.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                byte[] header = new byte[5];
                new DataInputStream(in).readFully(header);
                if (!new String(header, "US-ASCII").equals("%PDF-")) {
                    throw new IOException(assetName + " is not a PDF");
                }
                recycled = false;
                invalidate();
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
            }
        }
    }
}
