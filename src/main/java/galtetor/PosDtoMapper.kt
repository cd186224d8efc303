/*
 * Converts a PosDto into a PosCode, passing code and name by position.
 */
package galtetor

import app.pos.visit.PosCode

import ph.dranerex.tallano.galtetor.impl.data.dto.response.PosDto

fun PosDto.toDomain(): PosCode =
    PosCode(
        code,
        name
    )
