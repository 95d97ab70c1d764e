/*
 * Callback given the billing outcome and the product details that a details query found.
 */
package unnamed;

/** Play Billing's ProductDetailsResponseListener. */
public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingOutcome result, ProductDetailsResult details);
}
