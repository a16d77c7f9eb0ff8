// Stands in for the ads SDK's listener of a full-screen ad.
package o2;

public interface AdListener {
    void onAdClosed();
}
