/*
 * Holds a feed item with a title and a URL to show in a web view, read by Gson; equality and
 * hashing cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PostAction implements FeedItem {
	
	@SerializedName("title")
	private String title;
	@SerializedName("webviewUrl")
	private String webviewUrl;
	
	public final String getTitle() {
		return title;
	}
	
	public final String getWebviewUrl() {
		return webviewUrl;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof PostAction) {
				PostAction that = (PostAction) o;
				return Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(webviewUrl, that.webviewUrl);
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		String str = title;
		// Title hash times 31 plus URL hash, a null counting as 0; e.g. both null gives 0.
		int result = (str != null ? str.hashCode() : 0) * 31;
		String str2 = webviewUrl;
		return result + (str2 != null ? str2.hashCode() : 0);
	}
	
	@Override
	public String toString() {
		return "PostAction(title=" + title + ", webviewUrl=" + webviewUrl + ")";
	}
}
