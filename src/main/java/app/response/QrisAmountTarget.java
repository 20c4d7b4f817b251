// The target QrisAmountCallback reports to (QRISAmount's payment callback).
package app.response;

/**
 * Empty marker type; implementers receive nothing through it directly.
 */
public interface QrisAmountTarget {
}
