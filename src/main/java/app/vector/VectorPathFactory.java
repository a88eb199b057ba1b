/*
 * Static helpers that append fixed runs of moveTo, line and close commands to a Compose
 * PathBuilder, so vector path data can be written in a few calls. Methods that take no builder
 * create one and issue its opening moveTo. Void methods append to a builder the caller passes in.
 * Methods returning a List end with close() and hand back getNodes(). The calls fit together in
 * that order, and the builder passed between them is the only state, changed in place by each
 * call.
 */
package app.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public abstract class VectorPathFactory {
    /**
     * Finishes the current subpath first, so the following moveTo opens a separate subpath and the
     * lineTo draws its first edge instead of extending the closed outline.
     */
    public static void closeMoveLine(PathBuilder pathBuilder, float moveX, float moveY, float lineX, float lineY) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.lineTo(lineX, lineY);
    }

    /**
     * Both relative moves are measured from (lineX, lineY): lineTo(4,4), dx=6, dy=3 passes through
     * (10,4) and (10,7), then close draws back to the subpath start.
     */
    public static void lineRelativeHvClose(PathBuilder pathBuilder, float lineX, float lineY, float dx, float dy) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
    }

    /**
     * x is absolute but dy is relative, so lineTo(2,5), x=8, dy=-3 ends at (8,2).
     */
    public static void lineHvRelative(PathBuilder pathBuilder, float lineX, float lineY, float x, float dy) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * Each offset chains from the previous end: from (1,1) with lineDx=2, lineDy=3, dy=4, dx=-5
     * the path reaches (3,4), (3,8), then (-2,8).
     */
    public static void relativeLineVh(PathBuilder pathBuilder, float lineDx, float lineDy, float dy, float dx) {
        pathBuilder.lineToRelative(lineDx, lineDy);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * The returned builder is new and begins with moveTo, so every relative command after it is
     * measured from (startX, startY); the path is left open.
     */
    public static PathBuilder startRelativeLine(float startX, float startY, float dx, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.lineToRelative(dx, dy);
        return pathBuilder;
    }

    /**
     * Two absolute edges, then one relative: start (0,0), x=5, y=5, dx=2 yields (5,0), (5,5),
     * (7,5).
     */
    public static PathBuilder startHvLine(float startX, float startY, float x, float y, float dx) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        return pathBuilder;
    }

    /**
     * getNodes reads the builder itself, so the list holds every node added since construction,
     * including the opening moveTo, not only the two added here.
     */
    public static List closeHorizontalNodes(PathBuilder pathBuilder, float x) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closeHorizontalRelativeNodes(PathBuilder pathBuilder, float dx, float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closeRelativeVerticalNodes(PathBuilder pathBuilder, float dx, float dy, float y) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closeRelativeLineNodes(PathBuilder pathBuilder, float dx, float dy, float x, float y) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Only the last vertical is absolute: from (3,3), dy=2, dx=4, y=0 visits (3,5), (7,5), (7,0),
     * and close adds the edge back to the subpath start.
     */
    public static void relativeVerticalClose(PathBuilder pathBuilder, float dy, float dx, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    public static void moveHorizontalVertical(PathBuilder pathBuilder, float moveX, float moveY, float x, float dy) {
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * startRelativeHvPath(0,0,4,2,-4) yields (4,0), (4,2), (0,2), a three-sided open outline.
     */
    public static PathBuilder startRelativeHvPath(float startX, float startY, float dx1, float dy, float dx2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
        return pathBuilder;
    }

    public static List closeVerticalRelativeNodes(PathBuilder pathBuilder, float dy) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closeHvNodes(PathBuilder pathBuilder, float x, float y) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closeRelativeVerticalRelativeNodes(PathBuilder pathBuilder, float dx, float dy, float dy2) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closeLineHvNodes(PathBuilder pathBuilder, float lineX, float lineY, float x, float dy) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void verticalHorizontalClose(PathBuilder pathBuilder, float y1, float x, float y2) {
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
    }

    /**
     * close runs between the two edges, so the vertical one finishes the old subpath and the
     * horizontal one is the first edge of the subpath opened at (moveX, moveY).
     */
    public static void verticalCloseMoveHorizontal(PathBuilder pathBuilder, float y, float moveX, float moveY, float x) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(x);
    }

    public static PathBuilder startHorizontalRelativeLine(float startX, float startY, float x, float dx, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.lineToRelative(dx, dy);
        return pathBuilder;
    }

    public static List closeRelativeHvNodes(PathBuilder pathBuilder, float dx, float dy) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The second offset is taken from where the first ended: in a subpath starting at (0,0), (3,0)
     * then (0,3) reaches (3,3), and close returns to (0,0), giving a right triangle.
     */
    public static List closeDoubleRelativeNodes(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.lineToRelative(dx2, dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Leaves a new subpath open at (moveX, moveY) with no edge drawn yet, so the caller's next
     * command supplies its first edge.
     */
    public static void horizontalCloseMove(PathBuilder pathBuilder, float x, float moveX, float moveY) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    public static void moveRelativeHv(PathBuilder pathBuilder, float moveX, float moveY, float dx, float dy) {
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    public static PathBuilder startHorizontalVerticalPath(float startX, float startY, float x, float dy, float dx) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        return pathBuilder;
    }

    /**
     * The relative offset applies from (x, y), the end of the lineTo, not from the point before
     * it.
     */
    public static List closeLineThenRelativeNodes(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.lineTo(x, y);
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void verticalRelativeCloseMove(PathBuilder pathBuilder, float dy, float moveX, float moveY) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    public static void verticalCloseMoveHorizontalRelative(PathBuilder pathBuilder, float y, float moveX, float moveY, float dx) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineToRelative(dx);
    }

    public static List closeLineHrelVrelNodes(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * All three moves are relative: from (0,0), dy1=2, dx=5, dy2=-2 visits (0,2), (5,2), (5,0)
     * before close.
     */
    public static void relativeVhvClose(PathBuilder pathBuilder, float dy1, float dx, float dy2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.close();
    }
}
