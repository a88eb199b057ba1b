/*
 * More static PathBuilder helpers, each appending a fixed run of moveTo, line, reflective-curve
 * and close commands. The four methods that take no builder create one and begin it with moveTo.
 * startHvhClosedPath also closes its builder before returning, so a caller's next relative command
 * is measured from (startX, startY) again. Methods returning a List finish with close() and return
 * getNodes(). Void methods only append to a builder the caller already holds, and some of them
 * close or start subpaths themselves.
 */
package app.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public abstract class VectorPathShapes {
    /**
     * The shape comes from the offsets: from (0,4), (2,-2) then (2,2) reaches (2,2) and (4,4), and
     * close adds the edge back to the subpath start.
     */
    public static void relativeLineSquareClose(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.lineToRelative(dx2, dy2);
        pathBuilder.close();
    }

    /**
     * Absolute y, relative dx: lineTo(1,1), y=6, dx=3 ends at (4,6).
     */
    public static void lineVerticalRelativeHorizontal(PathBuilder pathBuilder, float lineX, float lineY, float y, float dx) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * The vertical target y is absolute, even though the first and last edges are relative.
     */
    public static void relativeLineVerticalHorizontal(PathBuilder pathBuilder, float lineDx, float lineDy, float y, float dx) {
        pathBuilder.lineToRelative(lineDx, lineDy);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
    }

    public static void lineHorizontalVertical(PathBuilder pathBuilder, float lineX, float lineY, float x, float y) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
    }

    /**
     * The builder holds only the moveTo; the subpath is empty until a helper or the caller adds an
     * edge.
     */
    public static PathBuilder startPath(float startX, float startY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        return pathBuilder;
    }

    public static PathBuilder startVerticalHorizontalPath(float startX, float startY, float dy, float dx) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        return pathBuilder;
    }

    /**
     * (0,0,5,5,-5) traces (5,0), (5,5), (0,5), and close adds the fourth edge to (0,0), giving a
     * square.
     */
    public static PathBuilder startHvhClosedPath(float startX, float startY, float dx1, float dy, float dx2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.close();
        return pathBuilder;
    }

    public static List closeVerticalNodes(PathBuilder pathBuilder, float y) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closeRelativeLineNodes(PathBuilder pathBuilder, float dx, float dy) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closeVerticalRelativeLineNodes(PathBuilder pathBuilder, float dy, float lineDx, float lineDy) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(lineDx, lineDy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The last edge uses an absolute x: from (2,2), dy1=3, dx=4, dy2=-3, x=2 visits (2,5), (6,5),
     * (6,2), (2,2), after which close adds no visible edge.
     */
    public static List closeRectangleNodes(PathBuilder pathBuilder, float dy1, float dx, float dy2, float x) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void relativeLineVerticalClose(PathBuilder pathBuilder, float dx, float dy, float y) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    public static void closeMoveRelativeHv(PathBuilder pathBuilder, float moveX, float moveY, float dx, float dy) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    public static PathBuilder startHorizontalRelativeLine(float startX, float startY, float dx, float lineDx, float lineDy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineToRelative(lineDx, lineDy);
        return pathBuilder;
    }

    /**
     * reflectiveCurveToRelative mirrors the previous curve's second control point to get its first
     * one, or uses the current point if the prior command was not a cubic curve. (dx1, dy1) is the
     * second control point and (dx2, dy2) the end point, both offsets from the current point.
     */
    public static List closeReflectiveCurveNodes(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void verticalHorizontalVertical(PathBuilder pathBuilder, float y1, float dx, float y2) {
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y2);
    }

    public static void lineLineClose(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.lineTo(x2, y2);
        pathBuilder.close();
    }

    /**
     * From (0,0), x=4, dy1=2, dx=-4, dy2=-2 traces (4,0), (4,2), (0,2), (0,0) without closing.
     */
    public static void horizontalRelativeRectangle(PathBuilder pathBuilder, float x, float dy1, float dx, float dy2) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy2);
    }

    public static void verticalHorizontalRelativeSteps(PathBuilder pathBuilder, float y, float dx1, float dy, float dx2) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    public static void lineVerticalHorizontal(PathBuilder pathBuilder, float lineX, float lineY, float y, float x) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
    }

    /**
     * The final relative horizontal starts from (x, y), and close then draws straight to the
     * subpath start.
     */
    public static void horizontalLineCloseHorizontal(PathBuilder pathBuilder, float dx1, float x, float y, float dx2) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.close();
    }

    public static void moveVerticalHorizontal(PathBuilder pathBuilder, float moveX, float moveY, float dy, float x) {
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
    }

    public static void verticalHorizontalLine(PathBuilder pathBuilder, float dy, float dx, float x, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineTo(x, y);
    }

    /**
     * close comes first, so both relative edges are measured from (moveX, moveY) in the new
     * subpath.
     */
    public static void closeMoveVerticalHorizontal(PathBuilder pathBuilder, float moveX, float moveY, float dy, float dx) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * Leaves the builder at (moveX, moveY) with a fresh subpath and no edge drawn.
     */
    public static void lineCloseMove(PathBuilder pathBuilder, float x, float y, float moveX, float moveY) {
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    public static void verticalRelativeLineClose(PathBuilder pathBuilder, float dy, float lineDx, float lineDy) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(lineDx, lineDy);
        pathBuilder.close();
    }

    /**
     * All four offsets chain: dy1=2, dx1=3, dy2=-2, dx2=-3 comes back to the start point, yet no
     * close node is added.
     */
    public static void relativeRectangleSteps(PathBuilder pathBuilder, float dy1, float dx1, float dy2, float dx2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    /**
     * The lineTo end point (x, y) is the base for both relative edges.
     */
    public static void lineHorizontalVerticalRelative(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    public static void horizontalVerticalCloseMove(PathBuilder pathBuilder, float dx, float dy, float moveX, float moveY) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    /**
     * The relative edge is measured from the current point before close, and after moveTo the next
     * command starts at (moveX, moveY).
     */
    public static void relativeLineCloseMove(PathBuilder pathBuilder, float dx, float dy, float moveX, float moveY) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }
}
