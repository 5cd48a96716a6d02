/**
 * Encodes one as .8 and zero as -.8 in a reused one-element array, and returns perceive's first
 * output.
 */
public class Pattern extends Species {

	private static final long serialVersionUID = 1L;
	private double[] arr = new double[1];

	public Pattern(int numHidden) {
		super(1, numHidden, 100, false);
	}

	public double one() {
		arr[0] = .8;
		return perceive(arr, true)[0];
	}

	public double zero() {
		arr[0] = -.8;
		return perceive(arr, true)[0];
	}
}
