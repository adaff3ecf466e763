// Stand-in for the PDF renderer: there is none here. Loading opens and reads the asset from the app's
// assets; a missing asset or one that is not a PDF is logged as a load error, as on a phone. Once
// loaded, the view draws a plain white page.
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

    public c_2 a(String assetName) {
        return new c_2(assetName);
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

    public class c_2 {
        public boolean c;
        public boolean d;
        public int e;
        private final String assetName;

        c_2(String assetName) {
            this.assetName = assetName;
        }

        public void a() {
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
