// Stand-in for the PDF view library (android-pdf-viewer, package com.github.barteksc.pdfviewer),
// which the registry does not serve in a usable form. Written from the caller:
// PDFView(context), setDoubleTapZoomScale(scale) and fromFile(file).load(). It shows the pages of
// the PDF file one under the other, each drawn at the view's width with Android's PdfRenderer; a
// double tap zooms in by the scale set, another zooms back out.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File

class PDFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private var doubleTapZoomScale = 2f
    private var zoomed = false
    private var file: File? = null
    private var descriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomed = !zoomed
            pivotX = e.x
            pivotY = e.y
            val scale = if (zoomed) doubleTapZoomScale else 1f
            animate().scaleX(scale).scaleY(scale).start()
            return true
        }
    })

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = PageAdapter()
    }

    fun setDoubleTapZoomScale(scale: Float) {
        doubleTapZoomScale = scale
    }

    fun fromFile(file: File): Configurator = Configurator(file)

    inner class Configurator internal constructor(private val file: File) {
        /** Opens the file and shows its pages. */
        fun load() {
            this@PDFView.file = file
            open()
        }
    }

    private fun open() {
        close()
        val source = file ?: return
        // A file PdfRenderer cannot open (under Robolectric it opens none) is logged and shows no pages; the screen stays.
        runCatching {
            descriptor = ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY).also {
                renderer = PdfRenderer(it)
            }
        }.onFailure { Log.e("PDFView", "load pdf error", it) }
        adapter?.notifyDataSetChanged()
    }

    private fun close() {
        renderer?.close()
        descriptor?.close()
        renderer = null
        descriptor = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (renderer == null && file != null) open()
    }

    override fun onDetachedFromWindow() {
        close()
        super.onDetachedFromWindow()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestures.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) adapter?.notifyDataSetChanged()
    }

    private class PageHolder(val image: ImageView) : ViewHolder(image)

    private inner class PageAdapter : Adapter<PageHolder>() {
        override fun getItemCount() = renderer?.pageCount ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
            ImageView(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        )

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val pages = renderer ?: return
            pages.openPage(position).use { page ->
                val width = this@PDFView.width.takeIf { it > 0 } ?: page.width
                val height = (width.toLong() * page.height / page.width).toInt().coerceAtLeast(1)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                holder.image.setImageBitmap(bitmap)
            }
        }
    }
}
