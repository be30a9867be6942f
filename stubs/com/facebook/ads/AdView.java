/* Stand-in for Facebook's ad AdView: only the type of a field that the app declares and never uses. */
package com.facebook.ads;

public class AdView {
}
