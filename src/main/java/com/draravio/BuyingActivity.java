/*
 * Concrete screen that adds nothing to the billing and injection base.
 */
package com.draravio;

public class BuyingActivity extends BillingActivity {}
