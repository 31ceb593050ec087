import com.oblarel.wangyi.utility.Utils;

/**
 * Example: prints the welcome icon for the apps_id and type given first, then whether each
 * further file is an image.
 */
public class Example {
	public static void main(String[] args) {
		// Needs at least two arguments; with fewer, args[1] throws ArrayIndexOutOfBoundsException.
		System.out.println(Utils.GetWelJson(args[0], null, args[1], null, null, null));
		for (int i = 2; i < args.length; i++) {
			System.out.println(args[i] + ": " + Utils.IsImage(args[i]));
		}
	}
}
