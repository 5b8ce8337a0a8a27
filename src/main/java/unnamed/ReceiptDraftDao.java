/*
 * Reads, inserts and deletes ReceiptDraft rows as Trip objects.
 */
package unnamed;

import java.util.List;

public interface ReceiptDraftDao {
   List<Trip> getAll();

   void insert(Trip trip);

   int delete(Trip trip);
}
