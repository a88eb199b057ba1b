/*
 * Records fixed runs of Compose PathBuilder commands so that vector icon code can emit a common
 * shape with a single call. Methods whose names begin with start create a new builder, move to the
 * given point, record the opening segments and return the builder for further calls. The other
 * methods append to a builder the caller already holds and continue from its current point.
 * Methods ending in Nodes close the subpath and return the builder's node list. Relative commands
 * are measured from the point the previous command reached, so the order of calls in each method
 * fixes the shape.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * Shared sequences of {@link PathBuilder} commands used when building vector icons.
 * Method names describe the recorded path shape.
 */
public abstract class VectorPaths {

    /**
     * Draws a relative horizontal segment, then a line to an absolute point, then a vertical
     * segment to the absolute y vY, and leaves the subpath open.
     */
    public static void hRelLineV(PathBuilder builder, float hDx, float lineX, float lineY, float vY) {
        builder.horizontalLineToRelative(hDx);
        builder.lineTo(lineX, lineY);
        builder.verticalLineTo(vY);
    }

    /**
     * Ends with close, which joins the last point (lineX, lineY) back to the start of the subpath,
     * so the caller must already have issued a moveTo on this builder.
     */
    public static void hRelVLineClose(PathBuilder builder, float hDx, float vY, float lineX, float lineY) {
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineTo(vY);
        builder.lineTo(lineX, lineY);
        builder.close();
    }

    /**
     * Example: from (1,1) with vDy 4, hDx 6, vY 1 and hX 1, the pen visits (1,5), (7,5), (7,1) and
     * (1,1) and then closes, tracing a 6 by 4 rectangle.
     */
    public static void vRelHRelVHClose(PathBuilder builder, float vDy, float hDx, float vY, float hX) {
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineTo(vY);
        builder.horizontalLineTo(hX);
        builder.close();
    }

    public static void hRelLineRelHClose(PathBuilder builder, float hDx, float lineDx, float lineDy, float hX) {
        builder.horizontalLineToRelative(hDx);
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineTo(hX);
        builder.close();
    }

    /**
     * Example: startVLineHRel(2, 3, 10, 5) moves to (2,3), goes to (2,10), then moves 5 to the
     * right to (7,10); the returned builder stays open for more commands.
     */
    public static PathBuilder startVLineHRel(float moveX, float moveY, float vY, float hDx) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(moveX, moveY);
        pb.verticalLineTo(vY);
        pb.horizontalLineToRelative(hDx);
        return pb;
    }

    /**
     * Both vertical steps are relative, so vDy and vDy2 are offsets from the y reached just before
     * each step, while hX is an absolute x.
     */
    public static PathBuilder startVRelHVRel(float x, float y, float vDy, float hX, float vDy2) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(x, y);
        pb.verticalLineToRelative(vDy);
        pb.horizontalLineTo(hX);
        pb.verticalLineToRelative(vDy2);
        return pb;
    }

    /**
     * Appends three segments and a close, then returns the builder's whole node list from
     * getNodes, which includes commands recorded before this call.
     */
    public static List hRelVRelHCloseNodes(PathBuilder builder, float hDx, float vDy, float hX) {
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineTo(hX);
        builder.close();
        return builder.getNodes();
    }

    public static List hRelVHRelVCloseNodes(PathBuilder builder, float hDx, float vY, float hDx2, float vY2) {
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineTo(vY);
        builder.horizontalLineToRelative(hDx2);
        builder.verticalLineTo(vY2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The last argument, hDx, goes to horizontalLineTo, so it is used as an absolute x coordinate
     * and not as an offset.
     */
    public static void hVRelHClose(PathBuilder builder, float hX, float vDy, float hDx) {
        builder.horizontalLineTo(hX);
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineTo(hDx);
        builder.close();
    }

    public static void vRelHLineRel(PathBuilder builder, float vDy, float hX, float lineDx, float lineDy) {
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineTo(hX);
        builder.lineToRelative(lineDx, lineDy);
    }

    public static PathBuilder startHRelVHRel(float x, float y, float hDx, float vY, float hDx2) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(x, y);
        pb.horizontalLineToRelative(hDx);
        pb.verticalLineTo(vY);
        pb.horizontalLineToRelative(hDx2);
        return pb;
    }

    public static List vHRelVRelHCloseNodes(PathBuilder builder, float vY, float hDx, float vDy, float hX) {
        builder.verticalLineTo(vY);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineTo(hX);
        builder.close();
        return builder.getNodes();
    }

    /**
     * hDx is passed to an absolute horizontalLineTo, so the run ends at x equal to hDx, and no
     * close is recorded.
     */
    public static void hVHLine(PathBuilder builder, float hX, float vY, float hDx) {
        builder.horizontalLineTo(hX);
        builder.verticalLineTo(vY);
        builder.horizontalLineTo(hDx);
    }

    public static void lineRelHRelV(PathBuilder builder, float lineDx, float lineDy, float hDx, float vY) {
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineTo(vY);
    }

    public static void hVRelHV(PathBuilder builder, float hX, float vDy, float hX2, float vY) {
        builder.horizontalLineTo(hX);
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineTo(hX2);
        builder.verticalLineTo(vY);
    }

    public static void hLineRelHRel(PathBuilder builder, float hX, float lineDx, float lineDy, float hDx) {
        builder.horizontalLineTo(hX);
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineToRelative(hDx);
    }

    public static void vRelLineHRel(PathBuilder builder, float vDy, float lineX, float lineY, float hDx) {
        builder.verticalLineToRelative(vDy);
        builder.lineTo(lineX, lineY);
        builder.horizontalLineToRelative(hDx);
    }

    public static void vHRelLineRel(PathBuilder builder, float vY, float hDx, float lineDx, float lineDy) {
        builder.verticalLineTo(vY);
        builder.horizontalLineToRelative(hDx);
        builder.lineToRelative(lineDx, lineDy);
    }

    public static void lineRelVH(PathBuilder builder, float lineDx, float lineDy, float vY, float hX) {
        builder.lineToRelative(lineDx, lineDy);
        builder.verticalLineTo(vY);
        builder.horizontalLineTo(hX);
    }

    /**
     * Closes the current subpath and then moves to (moveX, moveY) to start a new one; vDy is used
     * as the absolute y of the final vertical segment.
     */
    public static void vCloseMoveV(PathBuilder builder, float vY, float moveX, float moveY, float vDy) {
        builder.verticalLineTo(vY);
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineTo(vDy);
    }

    public static PathBuilder startHVRelH(float x, float y, float hX, float vDy, float hDx) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(x, y);
        pb.horizontalLineTo(hX);
        pb.verticalLineToRelative(vDy);
        pb.horizontalLineTo(hDx);
        return pb;
    }

    /**
     * Closes after the vertical segment to vY and returns the node list, so it fits as the last
     * call on a path.
     */
    public static List vRelLineRelVCloseNodes(PathBuilder builder, float vDy, float lineDx, float lineDy, float vY) {
        builder.verticalLineToRelative(vDy);
        builder.lineToRelative(lineDx, lineDy);
        builder.verticalLineTo(vY);
        builder.close();
        return builder.getNodes();
    }

    public static void lineVClose(PathBuilder builder, float lineX, float lineY, float vY) {
        builder.lineTo(lineX, lineY);
        builder.verticalLineTo(vY);
        builder.close();
    }

    /**
     * Differs from vRelHRelVHClose only in its third segment, which is relative here: vDy2 is an
     * offset and not an absolute y.
     */
    public static void vRelHRelVHClose2(PathBuilder builder, float vDy, float hDx, float vDy2, float hX) {
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineToRelative(vDy2);
        builder.horizontalLineTo(hX);
        builder.close();
    }

    public static void hVHRel(PathBuilder builder, float hX, float vY, float hDx) {
        builder.horizontalLineTo(hX);
        builder.verticalLineTo(vY);
        builder.horizontalLineToRelative(hDx);
    }

    public static void hLineRelH(PathBuilder builder, float hX, float lineDx, float lineDy, float hDx) {
        builder.horizontalLineTo(hX);
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineTo(hDx);
    }

    public static void hRelVH(PathBuilder builder, float hDx, float vY, float hX) {
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineTo(vY);
        builder.horizontalLineTo(hX);
    }

    /**
     * Begins with close, which ends the subpath the caller was drawing, then moves to (moveX,
     * moveY) and draws the opening of the next subpath.
     */
    public static void closeMoveVHRel(PathBuilder builder, float moveX, float moveY, float vY, float hDx) {
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineTo(vY);
        builder.horizontalLineToRelative(hDx);
    }

    /**
     * All three commands are absolute, and vDy is the target y of the last vertical segment.
     */
    public static void vHV(PathBuilder builder, float vY, float hX, float vDy) {
        builder.verticalLineTo(vY);
        builder.horizontalLineTo(hX);
        builder.verticalLineTo(vDy);
    }

    public static void hRelLineRelV(PathBuilder builder, float hDx, float lineDx, float lineDy, float vY) {
        builder.horizontalLineToRelative(hDx);
        builder.lineToRelative(lineDx, lineDy);
        builder.verticalLineTo(vY);
    }
}
