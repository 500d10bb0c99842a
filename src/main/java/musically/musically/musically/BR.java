/*
 * Lists data-binding variable ids; the only one is the catch-all _all, with value 0.
 */
package musically.musically.musically;

public class BR {
  public static final int _all = 0;
}
