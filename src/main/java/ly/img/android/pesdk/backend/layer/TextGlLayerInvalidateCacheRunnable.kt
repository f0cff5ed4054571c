package ly.img.android.pesdk.backend.layer

import ly.img.android.pesdk.utils.ThreadUtils

internal class TextGlLayerInvalidateCacheRunnable(private val layer: TextGlLayer) :
  ThreadUtils.MainThreadRunnable() {
  override fun run() {
    layer.loadBitmapCache()
    // Keep retrying on the main thread until the first texture has been rendered.
    if (!layer.isInitialTextureRendered) {
      ThreadUtils.postToMainThread(this)
      layer.render()
    }
  }
}
