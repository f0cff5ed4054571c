/*
 * Draws a text string in a font loaded from a file onto a target image, by way of a cached ARGB
 * bitmap. loadBitmapCache builds the cache only once the font is loaded and the width is set, and
 * render copies that cache onto the image. The init block hands these steps to runnables.
 * isInitialTextureRendered turns true only after a render that had a cache.
 */
package ly.img.android.pesdk.backend.layer

import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File

class TextStickerConfig(val text: String, private val fontPath: String) {
  var font: Font? = null

  fun loadExternalFont() { font = Font.createFont(Font.TRUETYPE_FONT, File(fontPath)) }
}

class TextLayerSettings(val stickerConfig: TextStickerConfig)

class TextGlLayer(val settings: TextLayerSettings, private val image: BufferedImage) {
  var wantRefresh = false
  /**
   * Volatile so that a thread polling this flag sees the write made by render.
   */
  @Volatile var isInitialTextureRendered = false
  private var width = 0
  private var bitmapCache: BufferedImage? = null

  init {
    TextGlLayerSequenceRunnable("loadFont", "TextGlLayer", this).invoke()
    TextGlLayerLoadCacheRunnable(this).invoke()
    TextGlLayerSetImageDimensionRunnable(this).invoke()
  }

  fun setImageDimensions() { width = image.width }

  fun refresh() {
    bitmapCache = null
    // True only while the dimensions are still unset.
    wantRefresh = width == 0
    TextGlLayerInvalidateCacheRunnable(this).invoke()
  }

  fun loadBitmapCache() {
    val font = settings.stickerConfig.font
    // Returns with no cache until the font and width exist, and keeps an existing cache; refresh
    // clears it so it can be rebuilt.
    if (font == null || width == 0 || bitmapCache != null) return
    bitmapCache = BufferedImage(width, image.height, BufferedImage.TYPE_INT_ARGB).also {
      val graphics = it.createGraphics()
      // The font size scales with the width: 400 / 8 gives 50 points.
      graphics.font = font.deriveFont(width / 8f)
      // The baseline sits at half the height, so 99 rows gives 49 by integer division.
      graphics.drawString(settings.stickerConfig.text, 0, image.height / 2)
    }
  }

  fun render() {
    // With no cache, the elvis return skips the drawing and leaves the flag false.
    image.createGraphics().drawImage(bitmapCache ?: return, 0, 0, null)
    isInitialTextureRendered = true
  }
}
