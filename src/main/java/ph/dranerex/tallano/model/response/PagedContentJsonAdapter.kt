/*
 * Converts PagedContent<T> to and from a JSON object with keys page and content, handing the page
 * object to the PagedContent.Page adapter and the list to an adapter for List<T>. Reading accepts
 * the keys in any order and skips unknown keys. It builds the result only after the object closes,
 * so a missing or null field fails instead of defaulting.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class PagedContentJsonAdapter<T>(
	moshi: Moshi,
	types: Array<out Type>
) : JsonAdapter<PagedContent<T>>() {
	/**
	 * Moshi passes the type arguments of the requested type here; for PagedContent<String> that is
	 * [String], and any other count fails at construction.
	 */
	init {
		require(types.size == 1) {
			"TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
		}
	}

	private val options: JsonReader.Options = JsonReader.Options.of("page",
			"content")

	private val pageAdapter: JsonAdapter<PagedContent.Page> = moshi.adapter(PagedContent.Page::class.java,
			emptySet(), "page")

	/**
	 * Built as List<types[0]>, so the element type comes from the caller rather than being fixed.
	 */
	private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "content")

	override fun fromJson(reader: JsonReader): PagedContent<T> {
		reader.beginObject()
		var page: PagedContent.Page? = null
		var content: List<T>? = null
		while (reader.hasNext()) {
			// selectName gives the option index, 0 for page and 1 for content, or -1 for any other
			// key.
			when (reader.selectName(this.options)) {
				0 -> {
					val _v = this.pageAdapter.fromJson(reader)
					if (_v == null) {
						throw Util.unexpectedNull("page", "page",
								reader)
					} else {
						page = _v
					}
				}

				1 -> {
					val _v = this.listOfTNullableAnyAdapter.fromJson(reader)
					if (_v == null) {
						throw Util.unexpectedNull("content", "content",
								reader)
					} else {
						content = _v
					}
				}

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				else -> {
				}
			}
		}
		reader.endObject()
		page.let {
			if (it == null) {
				throw Util.missingProperty("page", "page", reader)
			}
		}
		content.let {
			if (it == null) {
				throw Util.missingProperty("content", "content", reader)
			}
		}
		return PagedContent(
				page = page!!,
				content = content!!
		)
	}

	override fun toJson(writer: JsonWriter, value_: PagedContent<T>?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("page")
		this.pageAdapter.toJson(writer, value_.page)
		writer.name("content")
		this.listOfTNullableAnyAdapter.toJson(writer, value_.content)
		writer.endObject()
	}

	/**
	 * 34 is the exact length of GeneratedJsonAdapter(PagedContent): 21 + 12 + 1 characters.
	 */
	override fun toString(): String = buildString(34) {
		append("GeneratedJsonAdapter(").append("PagedContent").append(')')
	}
}
