/*
 * Runs main end to end and checks that the written PNG has more than one distinct colour.
 */
package ly.img.android.pesdk.backend.layer

import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertTrue
import org.junit.Test

class ExampleTest {
  @Test(timeout = 30000)
  fun drawsTheTextOverTheImage() {
    // Needs a font at this path; the timeout of 30000 ms caps the wait.
    main(arrayOf("I", "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf", "target/i.png"))
    val image = ImageIO.read(File("target/i.png"))
    // Not all black.
    assertTrue(image.getRGB(0, 0, 400, 99, null, 0, 400).toSet().size > 1)
  }
}
