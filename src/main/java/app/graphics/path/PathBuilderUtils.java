/*
 * Static helpers that append fixed runs of Compose PathBuilder commands, so vector drawing code
 * can emit a repeated sequence of segments in one call. The newPath helpers create a builder,
 * start it with moveTo and return it for further calls. The void helpers append to a builder the
 * caller already holds, and the Nodes helpers append, close the subpath and return the builder's
 * getNodes() list. A path is usually begun with a newPath helper, extended with void helpers and
 * finished with a Nodes helper. Absolute commands set a coordinate outright, while Relative ones
 * offset from the point the previous command reached, and one further helper builds and logs an
 * exception message.
 */
package app.graphics.path;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.huawei.secure.android.common.encrypt.utils.b;

import java.util.List;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and each
 * method works only on the builder it is given or creates.
 */
public abstract class PathBuilderUtils {
   /**
    * After close the current point returns to the subpath's start, so moveTo must follow close to
    * begin the next subpath; the horizontal line then keeps y at moveY, e.g. moveX 1, moveY 2, x 6
    * draws from (1,2) to (6,2).
    */
   public static void closeMoveToHLineTo(PathBuilder pathBuilder, float moveX, float moveY, float x) {
      pathBuilder.close();
      pathBuilder.moveTo(moveX, moveY);
      pathBuilder.horizontalLineTo(x);
   }

   public static void hLineToCloseMoveToHLineTo(PathBuilder pathBuilder, float x, float moveX, float moveY, float x2) {
      pathBuilder.horizontalLineTo(x);
      pathBuilder.close();
      pathBuilder.moveTo(moveX, moveY);
      pathBuilder.horizontalLineTo(x2);
   }

   /**
    * Only the last segment is relative: with x 5, a move to (1,1) and dx 3, the new subpath's line
    * ends at (4,1), not at x 3.
    */
   public static void hLineToCloseMoveToHLineToRel(PathBuilder pathBuilder, float x, float moveX, float moveY, float dx) {
      pathBuilder.horizontalLineTo(x);
      pathBuilder.close();
      pathBuilder.moveTo(moveX, moveY);
      pathBuilder.horizontalLineToRelative(dx);
   }

   public static void closeMoveToVLineToHLineTo(PathBuilder pathBuilder, float moveX, float moveY, float y, float x) {
      pathBuilder.close();
      pathBuilder.moveTo(moveX, moveY);
      pathBuilder.verticalLineTo(y);
      pathBuilder.horizontalLineTo(x);
   }

   /**
    * With moveX 2, moveY 3, x 10 and dy 4 the builder holds a move to (2,3), a line to (10,3) and
    * a line to (10,7), and is returned open for further commands.
    */
   public static PathBuilder newPathMoveToHLineToVLineToRel(float moveX, float moveY, float x, float dy) {
      PathBuilder pathBuilder = new PathBuilder();
      pathBuilder.moveTo(moveX, moveY);
      pathBuilder.horizontalLineTo(x);
      pathBuilder.verticalLineToRelative(dy);
      return pathBuilder;
   }

   /**
    * The relative line is measured from the move point and the vertical line is absolute: move
    * (0,0), dx 2, dy 3, y 8 reaches (2,3) then (2,8).
    */
   public static PathBuilder newPathMoveToLineToRelVLineTo(float moveX, float moveY, float dx, float dy, float y) {
      PathBuilder pathBuilder = new PathBuilder();
      pathBuilder.moveTo(moveX, moveY);
      pathBuilder.lineToRelative(dx, dy);
      pathBuilder.verticalLineTo(y);
      return pathBuilder;
   }

   /**
    * Closing before getNodes means the returned list ends with a close, so it can serve as a
    * finished subpath; the caller's builder is also left holding these commands.
    */
   public static List hLineToLineToCloseNodes(PathBuilder pathBuilder, float x, float lineX, float lineY) {
      pathBuilder.horizontalLineTo(x);
      pathBuilder.lineTo(lineX, lineY);
      pathBuilder.close();
      return pathBuilder.getNodes();
   }

   public static List lineToVLineToRelHLineToRelCloseNodes(PathBuilder pathBuilder, float x, float y, float dy, float dx) {
      pathBuilder.lineTo(x, y);
      pathBuilder.verticalLineToRelative(dy);
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.close();
      return pathBuilder.getNodes();
   }

   public static void vLineToCloseMoveTo(PathBuilder pathBuilder, float y, float moveX, float moveY) {
      pathBuilder.verticalLineTo(y);
      pathBuilder.close();
      pathBuilder.moveTo(moveX, moveY);
   }

   public static void hLineToRelVLineToRelHLineToRelVLineToClose(PathBuilder pathBuilder, float dx, float dy, float dx2, float y) {
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineToRelative(dy);
      pathBuilder.horizontalLineToRelative(dx2);
      pathBuilder.verticalLineTo(y);
      pathBuilder.close();
   }

   /**
    * The message is appended after whatever the builder already holds, and the builder keeps it
    * after the call; a null message is appended by StringBuilder as the text null. The full text
    * is then passed with the tag to b.b.
    */
   public static void appendMessageAndLog(Exception exception, StringBuilder builder, String tag) {
      builder.append(exception.getMessage());
      b.b(tag, builder.toString());
   }

   public static PathBuilder newPathMoveToVLineToRelLineToRel(float moveX, float moveY, float dy, float dx, float dy2) {
      PathBuilder pathBuilder = new PathBuilder();
      pathBuilder.moveTo(moveX, moveY);
      pathBuilder.verticalLineToRelative(dy);
      pathBuilder.lineToRelative(dx, dy2);
      return pathBuilder;
   }

   public static List vLineToHLineToRelVLineToCloseNodes(PathBuilder pathBuilder, float y, float dx, float y2) {
      pathBuilder.verticalLineTo(y);
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineTo(y2);
      pathBuilder.close();
      return pathBuilder.getNodes();
   }

   public static List hLineToRelVLineToHLineToVLineToCloseNodes(PathBuilder pathBuilder, float dx, float y, float x, float y2) {
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineTo(y);
      pathBuilder.horizontalLineTo(x);
      pathBuilder.verticalLineTo(y2);
      pathBuilder.close();
      return pathBuilder.getNodes();
   }

   public static void vLineToRelHLineToRelVLineTo(PathBuilder pathBuilder, float dy, float dx, float y) {
      pathBuilder.verticalLineToRelative(dy);
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineTo(y);
   }

   /**
    * Each relative offset starts where the previous segment ended: from (0,0) with dx 4, dy 2,
    * lineDx 1, lineDy 1 the point goes to (4,0), (4,2), then (5,3).
    */
   public static void hLineToRelVLineToRelLineToRel(PathBuilder pathBuilder, float dx, float dy, float lineDx, float lineDy) {
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineToRelative(dy);
      pathBuilder.lineToRelative(lineDx, lineDy);
   }

   public static PathBuilder newPathMoveToLineToVLineTo(float moveX, float moveY, float x, float y, float y2) {
      PathBuilder pathBuilder = new PathBuilder();
      pathBuilder.moveTo(moveX, moveY);
      pathBuilder.lineTo(x, y);
      pathBuilder.verticalLineTo(y2);
      return pathBuilder;
   }

   public static List vLineToLineToCloseNodes(PathBuilder pathBuilder, float y, float lineX, float lineY) {
      pathBuilder.verticalLineTo(y);
      pathBuilder.lineTo(lineX, lineY);
      pathBuilder.close();
      return pathBuilder.getNodes();
   }

   public static List hLineToVLineToHLineToRelVLineToCloseNodes(PathBuilder pathBuilder, float x, float y, float dx, float y2) {
      pathBuilder.horizontalLineTo(x);
      pathBuilder.verticalLineTo(y);
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineTo(y2);
      pathBuilder.close();
      return pathBuilder.getNodes();
   }

   public static void lineToRelHLineToClose(PathBuilder pathBuilder, float dx, float dy, float x) {
      pathBuilder.lineToRelative(dx, dy);
      pathBuilder.horizontalLineTo(x);
      pathBuilder.close();
   }

   /**
    * Mixes absolute and relative steps: from (1,1) with y 5, dx 3, dy 2, x 1 the point goes to
    * (1,5), (4,5), (4,7), (1,7) before close joins back to the subpath start.
    */
   public static void vLineToHLineToRelVLineToRelHLineToClose(PathBuilder pathBuilder, float y, float dx, float dy, float x) {
      pathBuilder.verticalLineTo(y);
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineToRelative(dy);
      pathBuilder.horizontalLineTo(x);
      pathBuilder.close();
   }

   public static PathBuilder newPathMoveToVLineToRelHLineToRelVLineTo(float moveX, float moveY, float dy, float dx, float y) {
      PathBuilder pathBuilder = new PathBuilder();
      pathBuilder.moveTo(moveX, moveY);
      pathBuilder.verticalLineToRelative(dy);
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineTo(y);
      return pathBuilder;
   }

   public static void hLineToRelCloseMoveTo(PathBuilder pathBuilder, float dx, float moveX, float moveY) {
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.close();
      pathBuilder.moveTo(moveX, moveY);
   }

   public static void hLineToRelVLineToHLineToRelVLineToClose(PathBuilder pathBuilder, float dx, float y, float dx2, float y2) {
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineTo(y);
      pathBuilder.horizontalLineToRelative(dx2);
      pathBuilder.verticalLineTo(y2);
      pathBuilder.close();
   }

   public static void lineToHLineToClose(PathBuilder pathBuilder, float lineX, float lineY, float x) {
      pathBuilder.lineTo(lineX, lineY);
      pathBuilder.horizontalLineTo(x);
      pathBuilder.close();
   }

   /**
    * Leaves the subpath open, unlike the close variants, so further segments or a closing helper
    * can follow.
    */
   public static void hLineToRelLineToHLineTo(PathBuilder pathBuilder, float dx, float lineX, float lineY, float x) {
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.lineTo(lineX, lineY);
      pathBuilder.horizontalLineTo(x);
   }

   public static void vLineToHLineToRelVLineToRel(PathBuilder pathBuilder, float y, float dx, float dy) {
      pathBuilder.verticalLineTo(y);
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineToRelative(dy);
   }

   public static void vLineToCloseMoveToVLineToRel(PathBuilder pathBuilder, float y, float moveX, float moveY, float dy) {
      pathBuilder.verticalLineTo(y);
      pathBuilder.close();
      pathBuilder.moveTo(moveX, moveY);
      pathBuilder.verticalLineToRelative(dy);
   }

   public static void hLineToRelVLineToHLineToClose(PathBuilder pathBuilder, float dx, float y, float x) {
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineTo(y);
      pathBuilder.horizontalLineTo(x);
      pathBuilder.close();
   }

   public static void lineToRelHLineToVLineTo(PathBuilder pathBuilder, float dx, float dy, float x, float y) {
      pathBuilder.lineToRelative(dx, dy);
      pathBuilder.horizontalLineTo(x);
      pathBuilder.verticalLineTo(y);
   }
}
