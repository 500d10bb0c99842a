/*
 * An empty class with no fields or methods.
 */
package musically.musically.musically;

public class DataBindingInfo {}
