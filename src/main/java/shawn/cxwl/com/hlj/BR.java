/*
 * Integer ids for binding names; _all (0) stands for any property changing.
 */
package shawn.cxwl.com.hlj;

public class BR {
  public static final int _all = 0;

  public static final int context = 1;

  public static final int viewModel = 2;
}
