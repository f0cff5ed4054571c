/*
 * Draws the first argument in the font at the second argument's path, waits for the layer to
 * render, then writes a PNG.
 */
package ly.img.android.pesdk.backend.layer

import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

fun main(args: Array<String>) {
  val image = BufferedImage(400, 99, BufferedImage.TYPE_INT_RGB)
  val layer = TextGlLayer(TextLayerSettings(TextStickerConfig(args[0], args[1])), image)
  // Polls every 10 ms and never ends if render does not set the flag.
  while (!layer.isInitialTextureRendered) Thread.sleep(10)
  ImageIO.write(image, "png", File(args[2]))
}
