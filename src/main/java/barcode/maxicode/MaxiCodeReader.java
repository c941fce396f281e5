package barcode.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements Reader {

  /**
   * A MaxiCode symbol is a fixed grid of 33 rows of 30 modules, so no size detection is needed.
   */
  private static final int COLUMNS = 30;
  private static final int ROWS = 33;
  /**
   * A shared empty array, because no result points are reported for a pure-image decode.
   */
  private static final ResultPoint[] NO_POINTS =
      new ResultPoint[0];

  private final Decoder decoder = new Decoder();

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @return Result encapsulating results of decoding a MaxiCode
   * @throws NotFoundException if no MaxiCode can be found
   * @throws ChecksumException if a potential MaxiCode is found but does not pass its checksum
   * @throws FormatException if a MaxiCode is found but is not correctly formatted
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    BitMatrix matrix = extractPureBits(image.getBlackMatrix());
    // Note that MaxiCode reader effectively always assumes PURE_BARCODE mode
    // and can't detect it in an image
    DecoderResult decoderResult = decoder.decode(matrix, hints);
    Result result = new Result(decoderResult.getText(),
        decoderResult.getRawBytes(),
        NO_POINTS,
        BarcodeFormat.MAXICODE);
    String ecLevel = decoderResult.getECLevel();
    // Error-correction metadata is attached only when the decoder reports a level.
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public Result decode(BinaryBitmap image)
      throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  /**
   * The reader keeps no per-decode state of its own, so there is nothing to clear.
   */
  @Override
  public void reset() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it. This is a specialized method that works exceptionally fast in this special
   * case.
   */
  private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

    int[] enclosingRectangle = image.getEnclosingRectangle();
    // A null rectangle means no code is present, and it is reported as NotFoundException.
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(COLUMNS, ROWS);
    for (int y = 0; y < ROWS; y++) {
      // Samples each module at its centre: a 330-pixel height gives rows at top+5, top+15 and so
      // on.
      int iy = top + (y * height + height / 2) / ROWS;
      for (int x = 0; x < COLUMNS; x++) {
        // Odd rows of the hexagonal grid are shifted by half a module: with width 300, x=0 samples
        // left+5 on row 0 and left+10 on row 1.
        int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / COLUMNS;
        if (image.get(ix, iy)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

}
