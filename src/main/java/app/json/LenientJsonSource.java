package app.json;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

/**
 * Reads prefixes from a delegate and truncates them at the end of the first
 * JSON document. This identifies the location of the first trailing data, such
 * as a newline, comment, or another JSON document.
 */
public final class LenientJsonSource implements Source {
  /**
   * The active set picks the bytes scanTo stops at. STRUCTURAL_CHARS applies outside strings and
   * comments.
   */
  public static final ByteString STRUCTURAL_CHARS = ByteString.encodeUtf8("[]{}\"'/#");
  public static final ByteString SINGLE_QUOTE_OR_SLASH = ByteString.encodeUtf8("'\\");
  public static final ByteString DOUBLE_QUOTE_OR_SLASH = ByteString.encodeUtf8("\"\\");
  public static final ByteString LINEFEED_OR_CARRIAGE_RETURN = ByteString.encodeUtf8("\r\n");
  /**
   * Holds only '*'. The following '/' is checked after the match.
   */
  public static final ByteString STAR_SLASH = ByteString.encodeUtf8("*");
  public static final ByteString END = ByteString.EMPTY;

  public final Buffer buffer;
  public final BufferedSource upstream;
  public final Buffer pending;

  /** The search state of the scan as of {@link #position}. */
  public ByteString states;

  /** The stack depth of the scan as of its {@link #position}. */
  public int depth;

  /** The next pos that we will scan. */
  public long position = 0;

  public boolean closed = false;

  public LenientJsonSource(BufferedSource upstream, Buffer pending, ByteString states, int depth) {
    this.upstream = upstream;
    this.buffer = upstream.getBuffer();
    this.pending = pending;
    this.states = states;
    this.depth = depth;
  }

  /**
   * Advances {@link #position} until it reaches {@code limit} or the end of the
   * value, tracking strings, comments and nesting depth on the way.
   */
  public final void scanTo(long limit) throws IOException {
    // states is compared by reference, so it must be one of the constants above. Reaching END
    // stops all further scanning.
    while (position < limit && states != END) {

      // If we've exhausted our buffer, request more.
      if (position == buffer.size()) {
        // Bytes already scanned are returned before blocking for more. require throws EOFException
        // when upstream has no more data.
        if (position > 0) break; // Return what was scanned before reading more.
        upstream.require(1);
      }

      // Returns -1 when no byte of the active set appears from position onward.
      long nextEscapedChar = buffer.indexOfElement(states, position);
      if (nextEscapedChar == -1L) {
        // There are no escaped chars in the buffer.
        position = buffer.size();
        continue;
      }

      // Read the escaped char.
      byte escapedChar = buffer.getByte(nextEscapedChar);

      if (states == STRUCTURAL_CHARS) {
        switch (escapedChar) {
          case '[':
          case '{':
            depth++;
            position = nextEscapedChar + 1;
            continue;
          case ']':
          case '}':
            // Closing the outermost bracket ends the value.
            if (--depth == 0) {
              this.states = END;
            }
            position = nextEscapedChar + 1;
            continue;
          case '"':
            states = DOUBLE_QUOTE_OR_SLASH;
            position = nextEscapedChar + 1;
            continue;
          case '\'':
            states = SINGLE_QUOTE_OR_SLASH;
            position = nextEscapedChar + 1;
            continue;
          case '#':
            states = LINEFEED_OR_CARRIAGE_RETURN;
            position = nextEscapedChar + 1;
            continue;
          case '/':
            // Peek a byte to see if this is a comment.
            upstream.require(nextEscapedChar + 2);
            position = nextEscapedChar + 1;
            byte slashOrStar = buffer.getByte(nextEscapedChar + 1);
            if (slashOrStar == '/') {
              states = LINEFEED_OR_CARRIAGE_RETURN;
              position = nextEscapedChar + 2;
            } else if (slashOrStar == '*') {
              states = STAR_SLASH;
              position = nextEscapedChar + 2;
            }
            continue;
          default:
            continue;
        }
      } else if (states == DOUBLE_QUOTE_OR_SLASH || states == SINGLE_QUOTE_OR_SLASH) {
        if (escapedChar == '\\') {
          upstream.require(nextEscapedChar + 2);
          // Skips both the backslash and the byte after it, so an escaped quote does not close the
          // string.
          position = nextEscapedChar + 2; // Skip an escaped char.
        } else {
          // A closing quote at depth 0 means the whole value was a string.
          states = (depth > 0) ? STRUCTURAL_CHARS : END;
          position = nextEscapedChar + 1;
        }
      } else if (states == STAR_SLASH) {
        upstream.require(nextEscapedChar + 2);
        if (buffer.getByte(nextEscapedChar + 1) == '/') {
          position = nextEscapedChar + 2;
          states = STRUCTURAL_CHARS;
        } else {
          // A '*' without a following '/' does not end the comment.
          position = nextEscapedChar + 1;
        }
      } else if (states == LINEFEED_OR_CARRIAGE_RETURN) {
        // Either line terminator ends a '#' or '//' comment.
        position = nextEscapedChar + 1;
        states = STRUCTURAL_CHARS;
      } else {
        throw new AssertionError();
      }
    }
  }

  @Override public final long read(Buffer sink, long byteCount) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    if (byteCount == 0) return 0;

    // Bytes in pending are always emitted before scanned bytes from buffer.
    if (!pending.exhausted()) {
      long pendingRead = pending.read(sink, byteCount);
      long remainingByteCount = byteCount - pendingRead;
      // With buffer empty, only pending bytes are returned and nothing is scanned.
      if (buffer.exhausted()) return pendingRead;

      long bufferRead = read(sink, remainingByteCount);
      return bufferRead == -1 ? pendingRead : pendingRead + bufferRead;
    }

    // position is measured from the head of buffer, so at most byteCount bytes are scanned per
    // call.
    scanTo(byteCount);

    // Nothing is left before the end of the value.
    if (position == 0) {
      if (states != END) throw new AssertionError();
      return -1L;
    }

    long result = Math.min(byteCount, position);
    sink.write(buffer, result);
    // Writing to sink drops bytes from the buffer head, so position shifts back by the same count.
    // For example, position 10 with byteCount 4 writes 4 bytes and leaves position 6.
    position -= result;
    return result;
  }

  @Override public final Timeout timeout() {
    return upstream.timeout();
  }

  @Override public final void close() throws IOException {
    // Upstream stays open. Later reads throw IllegalStateException.
    closed = true;
  }
}
