/*
 * Holds one ad group as parallel per-ad arrays (state, media item, duration, name, extra) and
 * builds a URI for each ad from its media item's source. Equality and hashing cover the group
 * index and these arrays, but not the URIs built from them. findNextAdIndex walks the states array
 * forward to find the next ad whose state is 0 or 1.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroup {

	public final int adGroupIndex;
	public final long[] durations;
	public final String[] names;
	public final AdExtra[] extras;
	public final AdMediaItem[] mediaItems;
	public final int[] states;
	public final Uri[] uris;

	// Key setup kept for its side effects; the results are not stored.
	static {
		FieldKeys.register(0, 1, 2, 3, 4);
		FieldKeys.register(5, 6, 7, 8, 9);
		Keys.fromInt(10);
		Keys.fromInt(11);
	}
	
	public AdGroup(
		int adGroupIndex,
		int[] states,
		AdMediaItem[] mediaItems,
		long[] durations,
		String[] names,
		AdExtra[] extras
	) {
		int length = states.length;
		int length1 = mediaItems.length;
		// Only states, mediaItems and extras must have equal lengths; durations and names are
		// stored without any length check.
		Preconditions.checkArgument(length == length1);
		Preconditions.checkArgument(states.length == extras.length);
		this.adGroupIndex = adGroupIndex;
		this.states = states;
		this.mediaItems = mediaItems;
		this.durations = durations;
		this.uris = new Uri[mediaItems.length];
		
		// A null media item gives a null URI at that position, so uris always has the same length
		// as mediaItems.
		for (int i = 0; i < this.uris.length; i++) {
			AdMediaItem mediaItem = mediaItems[i];
			Uri uri;
			if (mediaItem == null) {
				uri = null;
			} else {
				MediaSource2 mediaSource = mediaItem.mediaSource;
				// getClass acts as a null check: a non-null media item with no source throws
				// NullPointerException here.
				mediaSource.getClass();
				uri = mediaSource.uri;
			}

			this.uris[i] = uri;
		}

		this.names = names;
		this.extras = extras;
	}

	/**
	 * Starts at the ad after the given index and returns the first with state 0 or 1, else
	 * states.length. For example, with states {2, 0, 1}, starting from 0 returns 1 and starting
	 * from 2 returns 3; passing -1 searches from the start.
	 */
	public final int findNextAdIndex(int adIndexInAdGroup) {
		int nextAdIndex = adIndexInAdGroup + 1;
		for (; nextAdIndex < this.states.length; nextAdIndex++) {
			int state = this.states[nextAdIndex];
			if (state == 0 || state == 1) {
				return nextAdIndex;
			}
		}

		return nextAdIndex;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (AdGroup.class != obj.getClass()) {
			return false;
		} else {
			AdGroup component = (AdGroup) obj;
			// uris is left out because it is derived from mediaItems; Arrays.equals compares
			// elements with their own equals.
			return this.adGroupIndex == component.adGroupIndex && 
				Arrays.equals(this.mediaItems, component.mediaItems) && 
				Arrays.equals(this.states, component.states) &&
				Arrays.equals(this.durations, component.durations) &&
				Arrays.equals(this.names, component.names) &&
				Arrays.equals(this.extras, component.extras);
		}
	}

	@Override
	public final int hashCode() {
	    // 961 and 29791 are 31 squared and cubed, so each field gets a multiplier of 31 per step,
	    // as in the usual 31-based hash of the same fields compared in equals.
	    int hash = (31 * this.adGroupIndex - 1) * 961;
	    hash = 31 * (hash + Arrays.hashCode(this.mediaItems));
	    hash = 31 * (hash + Arrays.hashCode(this.states));
	    hash = 31 * (29791 * (hash + Arrays.hashCode(this.durations)) + Arrays.hashCode(this.names));
	    hash = 31 * (hash + Arrays.hashCode(this.extras));
	    return hash;
	}
}
