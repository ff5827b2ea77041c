/*
 * Amadeus's own clipboard; Am only creates it.
 */

public class Clipboard {
}
