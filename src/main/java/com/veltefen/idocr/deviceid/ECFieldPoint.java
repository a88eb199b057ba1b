/*
 * Implements point addition, doubling, tripling and negation for points in projective form, with
 * X, Y and one Z coordinate stored as int-array field elements. add and twice work on scratch
 * arrays through IntArrayUtil and FieldArithmetic, reusing each buffer once its old value is
 * consumed. They wrap the final arrays directly in new FieldElementImpl objects; addOrDouble and
 * triple are built from twice and add.
 */
package com.veltefen.idocr.deviceid;

public class ECFieldPoint extends ECPoint.ECPointBase {

    public ECFieldPoint(ECCurve curve, ChainableNode x, ChainableNode y) {
        this(curve, x, y, false);
    }

    public ECFieldPoint(ECCurve curve, ChainableNode x, ChainableNode y, boolean withCompression) {
        super(curve, x, y);
        // A point must have both coordinates or neither; exactly one null is rejected.
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.withCompression = withCompression;
    }

    public ECFieldPoint(ECCurve curve, ChainableNode x, ChainableNode y, ChainableNode[] zs, boolean withCompression) {
        super(curve, x, y, zs);
        this.withCompression = withCompression;
    }

    @Override
    public ECPoint add(ECPoint other) {
        // Infinity acts as the identity, and adding a point to itself is handled as doubling.
        if (this.isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        if (this == other) {
            return twice();
        }
        ECCurve curve = this.getCurve();
        FieldElementImpl X2 = (FieldElementImpl) other.getXCoord(), Y2 = (FieldElementImpl) other.getYCoord(),
                Z2 = (FieldElementImpl) other.getZCoord(0);
        int[] tt1 = IntArrayUtil.createZero();
        int[] t2 = IntArrayUtil.create();
        int[] t3 = IntArrayUtil.create();
        int[] t4 = IntArrayUtil.create();
        // When a Z coordinate is one, that side's scaling multiplications are skipped and the
        // other point's X and Y arrays are used directly.
        boolean Z1IsOne = ((FieldElementImpl) this.zs[0]).isOne();
        int[] U1, S1;
        if (Z1IsOne) {
            U1 = X2.values;
            S1 = Y2.values;
        } else {
            FieldElementImpl Z1 = (FieldElementImpl) this.zs[0];
            FieldArithmetic.square(Z1.values, t3);
            FieldArithmetic.multiply(t3, X2.values, t2);
            FieldArithmetic.multiply(t3, Z1.values, t3);
            FieldArithmetic.multiply(t3, Y2.values, t3);
            U1 = t2;
            S1 = t3;
        }
        boolean Z2IsOne = Z2.isOne();
        int[] U2, S2;
        if (Z2IsOne) {
            U2 = ((FieldElementImpl) this.x).values;
            S2 = ((FieldElementImpl) this.y).values;
        } else {
            FieldArithmetic.square(Z2.values, t4);
            FieldArithmetic.multiply(t4, ((FieldElementImpl) this.x).values, tt1);
            FieldArithmetic.multiply(t4, Z2.values, t4);
            FieldArithmetic.multiply(t4, ((FieldElementImpl) this.y).values, t4);
            U2 = tt1;
            S2 = t4;
        }
        int[] H = IntArrayUtil.create();
        // H must be computed before R, because R is written into t2, which holds U1 when Z1 is not
        // one.
        FieldArithmetic.subtract(U2, U1, H);
        int[] R = t2;
        FieldArithmetic.subtract(S2, S1, R);
        // Equal scaled X values: if the Y values also match, the points are equal and are doubled;
        // otherwise they are negatives and the sum is infinity.
        if (IntArrayUtil.isZero(H)) {
            if (IntArrayUtil.isZero(R)) {
                return this.twice();
            }
            return curve.getInfinity();
        }
        // HSquared reuses t3, which may hold S1; this works only because R has already consumed
        // S1.
        int[] HSquared = t3;
        FieldArithmetic.square(H, HSquared);
        int[] G = IntArrayUtil.create();
        FieldArithmetic.multiply(HSquared, H, G);
        FieldArithmetic.multiply(HSquared, U2, HSquared);
        FieldArithmetic.twice(G, G);
        // tt1 may still hold U2; it is overwritten only after HSquared has been multiplied by U2
        // above.
        IntArrayUtil.multiplyWide(S2, G, tt1);
        FieldArithmetic.reduce(IntArrayUtil.multiply(HSquared, HSquared, G), G);
        // X3 takes over t4, which can hold S2, so the wide product above must consume S2 first.
        FieldElementImpl X3 = new FieldElementImpl(t4);
        FieldArithmetic.square(R, X3.values);
        FieldArithmetic.subtract(X3.values, G, X3.values);
        FieldElementImpl Y3 = new FieldElementImpl(G);
        FieldArithmetic.subtract(HSquared, X3.values, Y3.values);
        FieldArithmetic.add(Y3.values, R, tt1);
        FieldArithmetic.halve(tt1, Y3.values);
        // Z3 starts from H and is multiplied by each Z that is not one.
        FieldElementImpl Z3 = new FieldElementImpl(H);
        if (!Z1IsOne) {
            FieldArithmetic.multiply(Z3.values, ((FieldElementImpl) this.zs[0]).values, Z3.values);
        }
        if (!Z2IsOne) {
            FieldArithmetic.multiply(Z3.values, Z2.values, Z3.values);
        }
        return new ECFieldPoint(curve, X3, Y3, new ChainableNode[]{Z3}, withCompression);
    }

    @Override
    public ECPoint addOrDouble(ECPoint other) {
        if (this == other) {
            return triple();
        }
        if (this.isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        // With y zero, doubling gives infinity, so twice plus other reduces to other.
        if (this.y.isZero()) {
            return other;
        }
        // Otherwise the result is 2·this + other; when this and other are the same object that
        // would be 3·this, hence triple above.
        return twice().add(other);
    }

    @Override
    public ECPoint negate() {
        if (this.isInfinity()) {
            return this;
        }
        // The negated point shares the x and Z arrays with this one; only y is replaced.
        return new ECFieldPoint(curve, x, y.negate(), zs, withCompression);
    }

    @Override
    public ECPoint triple() {
        // A point with y zero has infinity as its double, so its triple is itself.
        if (isInfinity() || this.y.isZero()) {
            return this;
        }
        return twice().add(this);
    }

    @Override
    public ECPoint twice() {
        if (this.isInfinity()) {
            return this;
        }
        ECCurve curve = this.getCurve();
        FieldElementImpl Y1 = (FieldElementImpl) this.y;
        // y zero means the double is the point at infinity.
        if (Y1.isZero()) {
            return curve.getInfinity();
        }
        FieldElementImpl X1 = (FieldElementImpl) this.x;
        FieldElementImpl Z1 = (FieldElementImpl) this.zs[0];
        int[] t1 = IntArrayUtil.create();
        int[] t2 = IntArrayUtil.create();
        FieldArithmetic.square(Y1.values, t1);
        FieldArithmetic.square(t1, t2);
        int[] t3 = IntArrayUtil.create();
        FieldArithmetic.square(X1.values, t3);
        FieldArithmetic.reduce(IntArrayUtil.multiply(t3, t3, t3), t3);
        FieldArithmetic.multiply(t1, X1.values, t1);
        // t1 is reused for X·Y² and shifted in place, while t4 gets its shifted copy of Y⁴ from t2
        // before t2 is handed to X3.
        FieldArithmetic.reduce(NatUtil.shiftLeft(8, t1, 2, 0), t1);
        int[] t4 = IntArrayUtil.create();
        FieldArithmetic.reduce(NatUtil.shiftLeftInto(8, t2, 3, 0, t4), t4);
        FieldElementImpl X3 = new FieldElementImpl(t2);
        FieldArithmetic.square(t3, X3.values);
        FieldArithmetic.subtract(X3.values, t1, X3.values);
        FieldArithmetic.subtract(X3.values, t1, X3.values);
        // Y3 takes over t1 only after both subtractions for X3 have read it, and Z3 takes t3 only
        // after Y3's multiply has used it.
        FieldElementImpl Y3 = new FieldElementImpl(t1);
        FieldArithmetic.subtract(t1, X3.values, Y3.values);
        FieldArithmetic.multiply(Y3.values, t3, Y3.values);
        FieldArithmetic.subtract(Y3.values, t4, Y3.values);
        FieldElementImpl Z3 = new FieldElementImpl(t3);
        FieldArithmetic.multiplyByEight(Y1.values, Z3.values);
        if (!Z1.isOne()) {
            FieldArithmetic.multiply(Z3.values, Z1.values, Z3.values);
        }
        return new ECFieldPoint(curve, X3, Y3, new ChainableNode[]{Z3}, withCompression);
    }
}
