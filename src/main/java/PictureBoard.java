/*
 * The picture board of Amadeus; Am only creates it.
 */

public class PictureBoard {
}
