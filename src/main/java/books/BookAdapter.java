/*
 * Shows the book list in a RecyclerView with one row per Book, and passes a tapped row's Book to
 * MainActivityHandler.onBookClick. The list is kept by reference, so its size and items are read
 * again on each bind.
 */
package books;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dordaria.mpgkbook.R;
import handlers.MainActivityHandler;
import java.util.List;

public final class BookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Book> books;
    private final MainActivityHandler handler;

    public BookAdapter(List books, MainActivityHandler handler) {
        this.books = books;
        this.handler = handler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Book book = books.get(position);
        ((TextView) holder.itemView).setText(book.title);
        // The listener is set again on every bind, so a recycled row opens the book it now shows.
        holder.itemView.setOnClickListener(view -> handler.onBookClick(book));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }
}
