/*
 * Static helpers append fixed sequences of straight-line commands to a Compose PathBuilder. Each
 * helper passes its float arguments to the builder calls in the order written, whatever the
 * parameter names. Relative commands offset from the current point left by the previous command,
 * so the result depends on what the builder already holds and on the order in which helpers are
 * called. The create methods start a fresh builder with moveTo and return it. The Nodes methods
 * return the builder's whole node list after appending.
 */
package compose.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * Holds only static methods and no fields, and being abstract it cannot be instantiated directly.
 */
public abstract class PathShapes {

    /**
     * The open subpath is closed before moveTo, so the new subpath starts at (xL, yTop). For
     * example, with 2, 4, 6, 9 this gives moveTo(2,4), then y grows by 6 to (2,10), then the line
     * runs to absolute x 9, ending at (9,10).
     */
    public static void closeMoveVertRelHorizAbs(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.close();
        pb.moveTo(xL, yTop);
        pb.verticalLineToRelative( x0 );
        pb.horizontalLineTo(y0);
    }

    /**
     * Mixes relative vertical steps with one absolute horizontal step. Starting at (1,1) with 3,
     * 8, 2, 4 the point moves to (1,4), then (8,4), then (8,6), then (12,6).
     */
    public static void vertRelHorizAbsVertRelHorizRel(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.verticalLineToRelative( xL );
        pb.horizontalLineTo( yTop );
        pb.verticalLineToRelative( x0 );
        pb.horizontalLineToRelative(y0);
    }

    /**
     * All four steps are relative, and close then joins back to the subpath start. When the last
     * two arguments negate the first two, for example 5, 3, -5, -3 from (0,0), the trace is (0,5),
     * (3,5), (3,0), (0,0), a rectangle outline.
     */
    public static void vertRelHorizRelVertRelHorizRelClose(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.verticalLineToRelative( xL );
        pb.horizontalLineToRelative( yTop );
        pb.verticalLineToRelative( x0 );
        pb.horizontalLineToRelative(y0)
                .close();
    }

    /**
     * The vertical steps set y absolutely while the horizontal steps add to x. From (0,0) with 4,
     * 10, 2, 3 the trace is (4,0), (4,10), (6,10), (6,3).
     */
    public static void horizRelVertAbsHorizRelVertAbs(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.horizontalLineToRelative( xL );
        pb.verticalLineTo(   yTop);
        pb.horizontalLineToRelative( x0);
        pb.verticalLineTo(   y0 );
    }

    /**
     * Worked example: arguments 10, 20, 5, 3, -5 give moveTo(10,20), then (10,25), then (13,25),
     * then (13,20). The subpath is left open for the caller.
     */
    public static PathBuilder createMoveVertRelHorizRelVertRel(float xL, float yTop, float x0, float y0, float y1) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(xL, yTop);
        pb.verticalLineToRelative(x0);
        pb.horizontalLineToRelative(y0);
        pb.verticalLineToRelative(y1);
        return pb;
    }

    /**
     * getNodes returns every node the builder holds, including nodes appended before this call,
     * not just the three added here. The diagonal uses yTop as dx and x0 as dy.
     */
    public static List horizRelLineRelCloseNodes( PathBuilder pb, float xL, float yTop, float x0) {
        pb.horizontalLineToRelative( xL )
                .lineToRelative( yTop, x0)
                .close();
        return pb.getNodes();
    }

    /**
     * lineTo takes absolute coordinates, so the diagonal ends at (x0, y0) no matter where the two
     * relative steps left the point.
     */
    public static List vertRelHorizRelLineAbsCloseNodes(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.verticalLineToRelative( xL )
                .horizontalLineToRelative( yTop )
                .lineTo( x0, y0 )
                .close();
        return pb.getNodes();
    }

    /**
     * Returns nothing. The caller reads the result from pb itself, which has been closed after the
     * absolute line to (yTop, x0).
     */
    public static void vertRelLineAbsClose(PathBuilder pb, float xL, float yTop, float x0) {
        pb.verticalLineToRelative( xL )
                .lineTo( yTop, x0)
                .close();
    }

    public static void horizAbsVertAbsHorizRelVertRel(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.horizontalLineTo( xL )
                .verticalLineTo( yTop )
                .horizontalLineToRelative( x0 )
                .verticalLineToRelative( y0 );
    }

    /**
     * Differs from createMoveVertRelHorizRelVertRel only in the second step being absolute. The
     * same arguments 10, 20, 5, 3, -5 give (10,20), then (10,5), then (13,5), then (13,0).
     */
    public static PathBuilder createMoveVertAbsHorizRelVertRel(float xL, float yTop, float x0, float y0, float y1) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(xL, yTop);
        pb.verticalLineTo(x0);
        pb.horizontalLineToRelative(y0);
        pb.verticalLineToRelative(y1);
        return pb;
    }

    /**
     * From (0,0) with 4, 2, 10 the point goes to (4,2), then (10,2) keeping y, and close then
     * returns to the subpath start.
     */
    public static List lineRelHorizAbsCloseNodes(PathBuilder pb, float xL, float yTop, float x0) {
        pb.lineToRelative( xL, yTop )
                .horizontalLineTo( x0 )
                .close();
        return pb.getNodes();
    }

    public static List horizRelVertRelHorizRelVertRelCloseNodes(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.horizontalLineToRelative( xL )
                .verticalLineToRelative( yTop )
                .horizontalLineToRelative( x0 )
                .verticalLineToRelative( y0 )
                .close();
        return pb.getNodes();
    }

    public static void horizRelVertRelHorizAbsClose(PathBuilder pb, float xL, float yTop, float x0) {
        pb.horizontalLineToRelative( xL )
                .verticalLineToRelative( yTop )
                .horizontalLineTo( x0 )
                .close();
    }

    public static void horizAbsVertRelHorizRelVertAbs(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.horizontalLineTo( xL )
                .verticalLineToRelative( yTop )
                .horizontalLineToRelative( x0 )
                .verticalLineTo( y0 );
    }

    /**
     * Leaves the subpath open, so a later helper continues from the point reached after the final
     * relative diagonal.
     */
    public static void horizAbsVertRelLineRel(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.horizontalLineTo( xL );
        pb.verticalLineToRelative( yTop );
        pb.lineToRelative(x0, y0);
    }

    public static void vertAbsLineRelVertRel(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.verticalLineTo(xL);
        pb.lineToRelative(yTop, x0);
        pb.verticalLineToRelative( y0  );
    }

    public static void vertRelLineRelVertAbs(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.verticalLineToRelative(xL);
        pb.lineToRelative(yTop, x0);
        pb.verticalLineTo( y0  );
    }

    public static void lineRelHorizRelVertRel(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.lineToRelative(xL, yTop);
        pb.horizontalLineToRelative( x0  );
        pb.verticalLineToRelative( y0  );
    }

    public static void horizRelLineRelHorizAbs(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.horizontalLineToRelative( xL  );
        pb.lineToRelative( yTop, x0 );
        pb.horizontalLineTo(  y0  );
    }

    /**
     * Ends with an absolute diagonal and no close. For example, 1, 2, 7, 5, 9 gives (1,2), then
     * (1,7), then (5,9).
     */
    public static PathBuilder createMoveVertAbsLineAbs(float xL, float yTop, float x0, float y0, float y1) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(xL, yTop);
        pb.verticalLineTo(x0);
        pb.lineTo(y0, y1);
        return pb;
    }

    public static List lineRelHorizRelCloseNodes(PathBuilder pb, float xL, float yTop, float x0) {
        pb.lineToRelative( xL, yTop )
                .horizontalLineToRelative( x0 )
                .close();
        return pb.getNodes();
    }

    /**
     * The final horizontal target x is absolute, so only the y reached by the relative diagonal
     * carries into the last segment before close.
     */
    public static List horizRelLineRelHorizAbsCloseNodes(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.horizontalLineToRelative( xL )
                .lineToRelative( yTop, x0 )
                .horizontalLineTo(y0)
                .close();
        return pb.getNodes();
    }

    public static void horizRelVertAbsHorizRel(PathBuilder pb, float xL, float yTop, float x0) {
        pb.horizontalLineToRelative( xL );
        pb.verticalLineTo( yTop );
        pb.horizontalLineToRelative(  x0  );
    }

    public static void horizRelVertRelHorizRelVertAbs(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.horizontalLineToRelative( xL );
        pb.verticalLineToRelative( yTop );
        pb.horizontalLineToRelative( x0 );
        pb.verticalLineTo( y0 );
    }

    public static void horizRelVertRelHorizAbs(PathBuilder pb, float xL, float yTop, float x0) {
        pb.horizontalLineToRelative( xL );
        pb.verticalLineToRelative(   yTop );
        pb.horizontalLineTo(   x0 );
    }

    /**
     * The horizontal segment and the close belong to the old subpath. moveTo then begins a new
     * subpath at (yTop, x0), which the vertical line extends to absolute y y0.
     */
    public static void horizAbsCloseMoveVertAbs(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.horizontalLineTo(  xL )
                .close()
                .moveTo( yTop, x0)
                .verticalLineTo(  y0  );
    }

    public static void vertAbsHorizAbsVertRel(PathBuilder pb, float xL, float yTop, float x0) {
        pb.verticalLineTo( xL  );
        pb.horizontalLineTo( yTop  );
        pb.verticalLineToRelative(  x0  );
    }

    /**
     * All four targets are absolute, so only the start of the first segment depends on the prior
     * point. From (p,q) the trace is (xL,q), (xL,yTop), (x0,yTop), (x0,y0).
     */
    public static void horizAbsVertAbsHorizAbsVertAbs(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.horizontalLineTo( xL )
                .verticalLineTo( yTop )
                .horizontalLineTo( x0 )
                .verticalLineTo( y0 );
    }

    public static void horizAbsVertRelHorizAbs(PathBuilder pb, float xL, float yTop, float x0) {
        pb.horizontalLineTo( xL );
        pb.verticalLineToRelative(   yTop );
        pb.horizontalLineTo(  x0 );
    }

    public static void horizRelVertRelHorizAbsVertRel(PathBuilder pb, float xL, float yTop, float x0, float y0) {
        pb.horizontalLineToRelative( xL )
                .verticalLineToRelative( yTop )
                .horizontalLineTo(   x0 )
                .verticalLineToRelative( y0 );
    }
}
