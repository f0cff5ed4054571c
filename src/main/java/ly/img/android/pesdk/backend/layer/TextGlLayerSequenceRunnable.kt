/*
 * Loads the sticker config's external font in a runnable sequenced under the given tag, then
 * refreshes the layer.
 */
package ly.img.android.pesdk.backend.layer

import ly.img.android.pesdk.utils.ThreadUtils

internal class TextGlLayerSequenceRunnable(
  private val id: String,
  tag: String,
  private val layer: TextGlLayer
) : ThreadUtils.SequencedThreadRunnable(tag) {
  override fun run() {
    layer.settings.stickerConfig.loadExternalFont()
    // Created only after the font load returns, so the main-thread refresh sees the loaded font.
    object : ThreadUtils.MainThreadRunnable() {
      override fun run() {
        layer.refresh()
      }
    }.invoke()
  }
}
