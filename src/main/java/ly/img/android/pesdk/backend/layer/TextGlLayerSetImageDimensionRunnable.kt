/*
 * On the main thread, updates the layer's image dimensions, then performs any requested refresh.
 */
package ly.img.android.pesdk.backend.layer

import ly.img.android.pesdk.utils.ThreadUtils

internal class TextGlLayerSetImageDimensionRunnable(private val layer: TextGlLayer) : ThreadUtils.MainThreadRunnable() {
  override fun run() {
    layer.setImageDimensions()

    if (layer.wantRefresh) {
      // The flag is cleared before refreshing, so each request triggers one refresh.
      layer.wantRefresh = false
      layer.refresh()
    }
  }
}
