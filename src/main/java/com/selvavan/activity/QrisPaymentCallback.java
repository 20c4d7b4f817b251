// The QRIS request's answer listener in QRISAmount, as QrisAmountCallback calls it.
package com.selvavan.activity;

import app.response.QrisAmountTarget;

import listener.ResponseCallback;

/**
 * Adds nothing of its own: one type that is both a ResponseCallback and a QrisAmountTarget.
 */
public interface QrisPaymentCallback extends ResponseCallback, QrisAmountTarget {
}
