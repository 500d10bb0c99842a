// Part of the billing stand-in (see IabHelper).
package musically.musically.musically.inapp;

public class Purchase {

    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }
}
