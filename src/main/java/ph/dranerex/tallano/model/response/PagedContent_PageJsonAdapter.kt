/*
 * Reads and writes PagedContent.Page as a JSON object holding currentPage and hasNext. fromJson
 * loops over keys in any order and keeps the last value seen for each. It discards unknown keys
 * and checks after endObject that both fields arrived, so a partial object fails instead of
 * producing defaults. toJson writes the two fields in a fixed order.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PagedContent_PageJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PagedContent.Page>() {
	private val options: JsonReader.Options = JsonReader.Options.of("currentPage",
			"hasNext")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
			"currentPage")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "hasNext")

	override fun fromJson(reader: JsonReader): PagedContent.Page {
		reader.beginObject()
		var currentPage: Int? = null
		var hasNext: Boolean? = null
		while (reader.hasNext()) {
			// Index 0 is currentPage and 1 is hasNext, matching the order given to Options.of; -1
			// means the key is neither.
			when (reader.selectName(this.options)) {
				0 -> {
					val _v = this.intAdapter.fromJson(reader)
					if (_v == null) {
						throw Util.unexpectedNull("currentPage",
								"currentPage", reader)
					} else {
						currentPage = _v
					}
				}

				1 -> {
					val _v = this.booleanAdapter.fromJson(reader)
					if (_v == null) {
						throw Util.unexpectedNull("hasNext", "hasNext",
								reader)
					} else {
						hasNext = _v
					}
				}

				-1 -> {
					// Both calls are needed: skipName consumes the unknown key and skipValue its
					// value, including any nested object.
					reader.skipName()
					reader.skipValue()
				}
				else -> {
				}
			}
		}
		reader.endObject()
		currentPage.let {
			if (it == null) {
				throw Util.missingProperty("currentPage", "currentPage", reader)
			}
		}
		val currentPageInt = currentPage
		hasNext.let {
			if (it == null) {
				throw Util.missingProperty("hasNext", "hasNext", reader)
			}
		}
		val hasNextBoolean = hasNext
		// The missingProperty checks above guarantee both values are set, so these !! never throw.
		return PagedContent.Page(
				currentPage = currentPageInt!!,
				hasNext = hasNextBoolean!!
		)
	}

	override fun toJson(writer: JsonWriter, value_: PagedContent.Page?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("currentPage")
		this.intAdapter.toJson(writer, value_.currentPage)
		writer.name("hasNext")
		this.booleanAdapter.toJson(writer, value_.hasNext)
		writer.endObject()
	}

	/**
	 * Capacity 39 is the exact length: 21 for GeneratedJsonAdapter(, 17 for PagedContent.Page and
	 * 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("PagedContent.Page").append(')')
	}
}
