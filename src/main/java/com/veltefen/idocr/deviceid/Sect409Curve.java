/*
 * Defines a binary elliptic curve of field size 409 on top of ECCurve.AbstractF2m. The constructor
 * fills coefficient A, coefficient B, the order and the cofactor, and fixes the coordinate system.
 * The factory overrides make field elements Sect409FieldElement and points EcPoint objects bound
 * to this curve.
 */
package com.veltefen.idocr.deviceid;

import java.math.BigInteger;

// Binary curve over GF(2^409), reduction polynomial x^409 + x^87 + 1, a = 1, cofactor 2
public class Sect409Curve extends ECCurve.AbstractF2m
{
    /**
     * The one point at infinity for this curve object, returned by getInfinity.
     */
    public EcPoint infinity;

    public Sect409Curve()
    {
        // The arguments carry the field size 409 and the 87 term of the reduction polynomial, with
        // the other two terms zero.
        super(409, 87, 0, 0);
        // Built with null coordinates, which is how this point stands for infinity.
        this.infinity = new EcPoint(this, null, null);
        this.coefficientA = this.fromBigInteger(BigInteger.valueOf(1L));
        this.coefficientB = this.fromBigInteger(new BigInteger(1, HexDecoder.decode("0021A5C2C8EE9FEB5C4B9A753B7B476B7FD6422EF1F3DD674761FA99D6AC27C8A9A197B272822F6CD57A55AA4F50AE317B13545F")));
        // BigInteger(1, bytes) reads the bytes as an unsigned magnitude, so the value stays
        // positive whatever the top bit of the first byte is.
        this.order = new BigInteger(1, HexDecoder.decode("010000000000000000000000000000000000000000000000000001E2AAD6A612F33307BE5FA47C3C9E052F838164CD37D9A21173"));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = 6;
    }

    @Override
	public boolean supportsCoordinateSystem(final int n) {
        // Accepts only the coordinate system set in the constructor.
        return n == 6;
    }

    @Override
	public ECPoint getInfinity() {
        return this.infinity;
    }

    @Override
	public ECCurve cloneCurve() {
        // Returns a new curve with the same fixed parameters rather than sharing this one's state.
        return new Sect409Curve();
    }

    @Override
	public ChainableNode fromBigInteger(final BigInteger bigInteger) {
        return new Sect409FieldElement(bigInteger);
    }

    @Override
	public ECPoint createRawPoint(final ChainableNode nodes2D, final ChainableNode nodes2E, final boolean b) {
        return new EcPoint(this, nodes2D, nodes2E, b);
    }

    @Override
	public ECPoint createRawPointWithZs(final ChainableNode nodes2D, final ChainableNode nodes2E, final ChainableNode[] array, final boolean b) {
        return new EcPoint(this, nodes2D, nodes2E, array, b);
    }

    @Override
	public int getFieldSize() {
        return 409;
    }

    @Override
	public boolean isKoblitz() {
        // Reported as false, so callers do not take any Koblitz-specific path for this curve.
        return false;
    }
}
