/*
 * Immutable value pairing a row's title with the PDF file name it opens.
 */
package books;

public final class Book {
    public final String title;
    public final String fileName;

    public Book(String title, String fileName) {
        this.title = title;
        this.fileName = fileName;
    }
}
